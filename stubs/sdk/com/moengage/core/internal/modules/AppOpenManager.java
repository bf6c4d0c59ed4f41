package com.moengage.core.internal.modules;

/**
 * Stand-in for the MoEngage SDK's hold on its in-app module (MoEngage is not served from a
 * registry): the module's app-open hook, null when the app does not ship the module.
 */
public final class AppOpenManager {
    private static AppOpenManager instance;

    public final AppOpenHandler handler =
            ModuleLoader.load("com.moengage.inapp.internal.InAppHandlerImpl", AppOpenHandler.class);

    private AppOpenManager() {
    }

    public static AppOpenManager getInstance() {
        synchronized (AppOpenManager.class) {
            if (instance == null) {
                instance = new AppOpenManager();
            }
            return instance;
        }
    }
}
