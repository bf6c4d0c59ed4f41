package com.moengage.core.internal.logger;

/**
 * Stand-in for the MoEngage SDK's log adapter (MoEngage is not served from a registry): one place
 * log messages can go to, with the levels it accepts.
 */
public interface LogSink {
    boolean isLoggable(int level, String tag);

    void log(int level, String tag, String message, Throwable throwable);
}
