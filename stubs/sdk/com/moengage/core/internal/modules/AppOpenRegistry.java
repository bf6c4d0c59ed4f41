package com.moengage.core.internal.modules;

/**
 * Stand-in for the MoEngage SDK's app-open listener registry (MoEngage is not served from a
 * registry): the callback the app may register to hear of app opens; none until one is set.
 */
public final class AppOpenRegistry {
    private static AppOpenRegistry instance;

    public volatile AppOpenHandler callback;

    private AppOpenRegistry() {
    }

    public static AppOpenRegistry getInstance() {
        synchronized (AppOpenRegistry.class) {
            if (instance == null) {
                instance = new AppOpenRegistry();
            }
            return instance;
        }
    }
}
