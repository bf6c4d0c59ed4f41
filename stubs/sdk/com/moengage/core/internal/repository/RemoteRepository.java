package com.moengage.core.internal.repository;

/**
 * Stand-in for the MoEngage SDK's remote repository (MoEngage is not served from a registry): the
 * SDK's server side, reached through its {@link ApiHandler}.
 */
public final class RemoteRepository {
    public final ApiHandler apiHandler;
    private volatile long lastSyncRequestMillis = -1;

    public RemoteRepository(ApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    /**
     * Asks for the device's pending data to be sent. With no MoEngage server, only the time of the
     * last request is kept.
     */
    public void sync() {
        lastSyncRequestMillis = System.currentTimeMillis();
    }

    /** When sync was last asked for; -1 before the first time. */
    public long getLastSyncRequestMillis() {
        return lastSyncRequestMillis;
    }
}
