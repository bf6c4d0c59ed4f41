package com.moengage.rtt.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.moengage.core.Logger;

/**
 * Stand-in for the MoEngage real-time-trigger module's sync job (MoEngage is not served from a
 * registry): the job would fetch the trigger campaigns from MoEngage; with no MoEngage server here
 * it records when it ran and finishes.
 */
public class RttSyncJob extends JobService {
    static final String PREFERENCES = "moe_rtt";
    static final String KEY_LAST_SYNC = "last_sync_time";

    @Override
    public boolean onStartJob(JobParameters params) {
        long now = System.currentTimeMillis();
        getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_SYNC, now).apply();
        Logger.verbose("RTT_RttSyncJob onStartJob() : sync ran at " + now);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
