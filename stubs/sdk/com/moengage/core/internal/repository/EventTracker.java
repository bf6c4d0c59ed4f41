package com.moengage.core.internal.repository;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.moengage.core.internal.model.FeatureStatus;
import com.moengage.core.model.SdkStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DataPoint;
import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage SDK's core repository (MoEngage is not served from a registry): its
 * remote side, the data kept on the device, the data points tracked and the configuration. It
 * names the SDK configuration the app holds (unnamed.SdkConfig), so it sits beside the app's
 * sources until that file joins the build.
 */
public final class EventTracker {
    public final RemoteRepository uploader;
    public final LocalRepository localStore;
    public final SdkConfig sdkConfig;
    public final List<DataPoint> dataPoints = new CopyOnWriteArrayList<>();

    public EventTracker(RemoteRepository uploader, LocalRepository localStore, SdkConfig sdkConfig) {
        this.uploader = uploader;
        this.localStore = localStore;
        this.sdkConfig = sdkConfig;
    }

    /** Keeps the data point for the next batch. */
    public void track(DataPoint point) {
        dataPoints.add(point);
    }

    /** Whether SDK logs were switched on for this device. */
    public boolean isEnabled() {
        return localStore.isDebugLogEnabled();
    }

    public SdkStatus getSdkStatus() {
        return localStore.getSdkStatus();
    }

    /** Tracks the event for the screen of the given activity. */
    public static void trackEvent(String eventName, String activityName, Context context) {
        MoEHelper.getInstance(context)
                .trackEvent(eventName, new Properties().addAttribute("ACTIVITY_NAME", activityName));
    }

    public String getStoredGaid() {
        return localStore.getStoredGaid();
    }

    public SdkStatus getGdprState() {
        return localStore.getGdprState();
    }

    /** The account's features run while the SDK is enabled on this device. */
    public FeatureStatus getFeatureStatus() {
        return new FeatureStatus(getSdkStatus().isEnabled);
    }
}
