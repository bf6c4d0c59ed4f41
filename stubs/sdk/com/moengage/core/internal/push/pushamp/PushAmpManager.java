package com.moengage.core.internal.push.pushamp;

import android.content.Context;

import com.moengage.core.Logger;

/**
 * Stand-in for the MoEngage SDK's push-amplification module (MoEngage is not served from a
 * registry): on each app open the module would fetch the pushes the device missed; here, without
 * a MoEngage server, it keeps the time of the last such request.
 */
public final class PushAmpManager {
    private static PushAmpManager instance;

    private volatile long lastSyncRequestMillis = -1;

    private PushAmpManager() {
    }

    public static PushAmpManager getInstance() {
        synchronized (PushAmpManager.class) {
            if (instance == null) {
                instance = new PushAmpManager();
            }
            return instance;
        }
    }

    public void onAppOpen(Context context) {
        lastSyncRequestMillis = System.currentTimeMillis();
        Logger.verbose("PushAmp_PushAmpManager onAppOpen() : sync requested at " + lastSyncRequestMillis);
    }

    /** When the last sync was requested; -1 before the first. */
    public long getLastSyncRequestMillis() {
        return lastSyncRequestMillis;
    }
}
