package com.moengage.core.internal.modules;

import android.content.Context;

import com.moengage.core.internal.model.Event;

/**
 * Stand-in for the MoEngage SDK's hold on its device-trigger module (MoEngage is not served from
 * a registry): the module's service that shows the campaign an event triggers; null when the app
 * does not ship the module.
 */
public final class TriggerManager {
    public static volatile TriggerManager instance;

    private TriggerService triggerService;
    private boolean loaded;

    public synchronized TriggerService getTriggerService(Context context) {
        if (!loaded) {
            triggerService = ModuleLoader.load("com.moengage.rtt.internal.TriggerServiceImpl", TriggerService.class);
            loaded = true;
        }
        return triggerService;
    }

    public interface TriggerService {
        void showTrigger(Context context, Event event);
    }
}
