package com.moengage.core.internal.executor;

/**
 * Stand-in for the MoEngage SDK's background work (MoEngage is not served from a registry): a
 * piece of work the SDK runs off the main thread.
 */
public interface BackgroundTask {

    void execute();
}
