package com.moengage.rtt.internal.repository;

import unnamed.ApiManagerConfig;

/**
 * Stand-in for the MoEngage real-time trigger module's API manager (MoEngage is not served from a
 * registry); the app's copies only make it, with its configuration.
 */
public final class ApiManager {
    public final ApiManagerConfig config;

    public ApiManager(ApiManagerConfig config) {
        this.config = config;
    }
}
