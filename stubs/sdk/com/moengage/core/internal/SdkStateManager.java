package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.MoEDispatcher;
import com.moengage.core.internal.model.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the MoEngage SDK's state holder (MoEngage is not served from a registry): whether
 * the SDK has started, and the listener that hands each tracked event to the listeners added to
 * it.
 */
public final class SdkStateManager {
    private static SdkStateManager instance;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    public final EventListener eventListener = (context, event) -> {
        for (EventListener listener : listeners) {
            listener.onEventTracked(context, event);
        }
    };

    private SdkStateManager() {
    }

    public static SdkStateManager getInstance() {
        synchronized (SdkStateManager.class) {
            if (instance == null) {
                instance = new SdkStateManager();
            }
            return instance;
        }
    }

    /** Started once the SDK's dispatcher is made. */
    public boolean isSdkInitialised(Context context) {
        return MoEDispatcher.peek() != null;
    }

    public interface EventListener {
        void onEventTracked(Context context, Event event);
    }
}
