package com.moengage.core.internal.data;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Logger;

/**
 * Stand-in for the MoEngage SDK's batch processor (MoEngage is not served from a registry): closes
 * the batch of events tracked so far, before a new session begins. With no MoEngage server to
 * send to, the closed batch counts as sent.
 */
public final class BatchProcessor {
    private static BatchProcessor instance;

    private BatchProcessor() {
    }

    public static BatchProcessor getInstance() {
        synchronized (BatchProcessor.class) {
            if (instance == null) {
                instance = new BatchProcessor();
            }
            return instance;
        }
    }

    public void batchData(Context context) {
        int count = MoEHelper.getInstance(context).flushEvents();
        Logger.verbose("Core_BatchProcessor batchData() : events batched: " + count);
    }
}
