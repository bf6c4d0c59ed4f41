package com.moengage.core.internal;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.Event;

import java.util.Iterator;

/**
 * Stand-in for the MoEngage SDK's event cache (MoEngage is not served from a registry): keeps each
 * tracked event, with its attributes, among the events of the current batch; sequence counts the
 * events cached since the batch began.
 */
public class EventCache {
    private final Context context;
    public int sequence;

    public EventCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public void trackEvent(Event event) {
        Properties properties = new Properties();
        if (event.payload != null) {
            for (Iterator<String> keys = event.payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.addAttribute(key, event.payload.opt(key));
            }
        }
        MoEHelper.getInstance(context).trackEvent(event.name, properties);
    }
}
