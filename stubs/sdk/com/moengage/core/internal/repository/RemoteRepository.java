package com.moengage.core.internal.repository;

/**
 * Stand-in for the MoEngage SDK's remote repository (MoEngage is not served from a registry): the
 * SDK's server side, reached through its {@link ApiHandler}.
 */
public final class RemoteRepository {
    public final ApiHandler apiHandler;

    public RemoteRepository(ApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }
}
