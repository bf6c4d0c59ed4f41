package com.moengage.inapp.internal.model;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage in-app module's campaign trigger (MoEngage is not served from a
 * registry): the event that shows the campaign and the filter its attributes must pass.
 */
public final class Trigger {
    public final Condition condition;

    public Trigger(Condition condition) {
        this.condition = condition;
    }

    /** The event's name and the filter on its attributes (null or empty: every such event). */
    public static final class Condition {
        public final String eventName;
        public final JSONObject filter;

        public Condition(String eventName, JSONObject filter) {
            this.eventName = eventName;
            this.filter = filter;
        }
    }

    @Override
    public String toString() {
        return "Trigger(eventName=" + condition.eventName + ", filter=" + condition.filter + ")";
    }
}
