package com.moengage.pushbase.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import unnamed.PushMessageHelper;

/**
 * Stand-in for the MoEngage SDK's push handler (MoEngage is not served from a registry): shows the
 * notification of a received payload. The notification is the one the app's push helper builds
 * (unnamed.PushMessageHelper), so it sits beside the app's sources.
 */
public final class BackgroundPushHandler {
    private static BackgroundPushHandler instance;

    public final Helper helper = new Helper();

    private BackgroundPushHandler() {
    }

    public static BackgroundPushHandler getInstance() {
        synchronized (BackgroundPushHandler.class) {
            if (instance == null) {
                instance = new BackgroundPushHandler();
            }
            return instance;
        }
    }

    public static final class Helper {

        public void handlePayload(Context context, Bundle payload) {
            Map<String, String> data = new HashMap<>();
            for (String key : payload.keySet()) {
                Object value = payload.get(key);
                if (value != null) {
                    data.put(key, value.toString());
                }
            }
            new PushMessageHelper().handlePushPayload(context, data);
        }
    }
}
