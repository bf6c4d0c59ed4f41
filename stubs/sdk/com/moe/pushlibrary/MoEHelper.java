package com.moe.pushlibrary;

import android.app.Application;
import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.Properties;
import com.moengage.core.internal.lifecycle.MoELifeCycleObserver;
import com.moengage.core.model.AppStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for MoEngage's entry point for the app (MoEngage is not served from a registry): keeps
 * the tracked events, user attributes and app status in memory (nothing goes over the network);
 * {@link #flushEvents()} marks the pending events as synced. Fields b, c and d are the app context,
 * the activity callbacks and the app foreground observer the SDK registers at start.
 */
public class MoEHelper {
    private static MoEHelper instance;

    public final Context b;
    public Application.ActivityLifecycleCallbacks c;
    public MoELifeCycleObserver d;

    private final List<TrackedEvent> events = new ArrayList<>();
    private int syncedEvents;
    private final Map<String, Object> userAttributes = new LinkedHashMap<>();
    private AppStatus appStatus;
    private boolean observerRegistered;

    private MoEHelper(Context context) {
        this.b = context.getApplicationContext();
    }

    public static MoEHelper getInstance(Context context) {
        synchronized (MoEHelper.class) {
            if (instance == null) {
                instance = new MoEHelper(context);
            }
            return instance;
        }
    }

    /** Another name the app's files call getInstance by. */
    public static MoEHelper b(Context context) {
        return getInstance(context);
    }

    public MoEHelper trackEvent(String eventName, Properties properties) {
        Map<String, Object> attributes = properties == null ? Collections.emptyMap() : properties.getAttributes();
        synchronized (events) {
            events.add(new TrackedEvent(eventName, attributes, System.currentTimeMillis()));
        }
        Logger.verbose("Core_MoEHelper trackEvent() : " + eventName + " " + attributes);
        if (properties != null && properties.isFlush()) {
            flushEvents();
        }
        return this;
    }

    /** Another name the app's files call trackEvent by. */
    public MoEHelper n(String eventName, Properties properties) {
        return trackEvent(eventName, properties);
    }

    public MoEHelper setUserAttribute(String name, String value) {
        synchronized (userAttributes) {
            userAttributes.put(name, value);
        }
        return this;
    }

    /** Another name the app's files call setUserAttribute by. */
    public MoEHelper k(String name, String value) {
        return setUserAttribute(name, value);
    }

    public void setAppStatus(AppStatus status) {
        appStatus = status;
        Logger.info("Core_MoEHelper setAppStatus() : " + status);
    }

    /** Registers the app foreground observer {@link #d} on the application, once. */
    public void a() {
        if (d == null || observerRegistered) {
            return;
        }
        ((Application) b).registerActivityLifecycleCallbacks(d);
        observerRegistered = true;
        Logger.info("Core_MoEHelper registerProcessLifecycleObserver() : Observer registered.");
    }

    /** The same registration, when it is posted to the main thread. */
    public void c() {
        a();
    }

    /** Marks the events tracked since the last flush as synced; returns how many. */
    public int flushEvents() {
        synchronized (events) {
            int count = events.size() - syncedEvents;
            syncedEvents = events.size();
            return count;
        }
    }

    public List<TrackedEvent> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public Map<String, Object> getUserAttributes() {
        synchronized (userAttributes) {
            return new LinkedHashMap<>(userAttributes);
        }
    }

    public AppStatus getAppStatus() {
        return appStatus;
    }

    /** One tracked event: its name, attributes and the time it was tracked. */
    public static final class TrackedEvent {
        public final String name;
        public final Map<String, Object> attributes;
        public final long timeMillis;

        TrackedEvent(String name, Map<String, Object> attributes, long timeMillis) {
            this.name = name;
            this.attributes = attributes;
            this.timeMillis = timeMillis;
        }

        @Override
        public String toString() {
            return name + attributes;
        }
    }
}
