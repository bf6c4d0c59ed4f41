package com.moengage.core.internal.lifecycle;

import android.content.Context;

import com.moengage.core.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the MoEngage SDK's app state tracker (MoEngage is not served from a registry): the
 * observers registered to hear when the app goes to the background, told by the dispatcher.
 */
public class AppStateTracker {
    public static AppStateTracker instance;

    private final List<AppBackgroundObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(AppBackgroundObserver observer) {
        observers.add(observer);
    }

    /** Tells every observer; one that fails is logged and the others are still told. */
    public void onAppBackground(Context context) {
        for (AppBackgroundObserver observer : observers) {
            try {
                observer.onAppBackground(context);
            } catch (Exception e) {
                Logger.error("Core_AppStateTracker onAppBackground() : ", e);
            }
        }
    }
}
