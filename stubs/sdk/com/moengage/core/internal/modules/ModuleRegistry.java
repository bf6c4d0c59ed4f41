package com.moengage.core.internal.modules;

import android.content.Context;

/**
 * Stand-in for the MoEngage SDK's hold on its real-time trigger module (MoEngage is not served
 * from a registry): the module's app-open hook, loaded on first use; null when the app does not
 * ship the module.
 */
public final class ModuleRegistry {
    private static ModuleRegistry instance;

    private AppOpenHandler handler;
    private boolean loaded;

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        synchronized (ModuleRegistry.class) {
            if (instance == null) {
                instance = new ModuleRegistry();
            }
            return instance;
        }
    }

    public synchronized AppOpenHandler getHandler(Context context) {
        if (!loaded) {
            handler = ModuleLoader.load("com.moengage.rtt.internal.RttHandlerImpl", AppOpenHandler.class);
            loaded = true;
        }
        return handler;
    }
}
