package com.moengage.core.internal.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.moengage.core.Logger;
import com.moengage.core.internal.model.AdvertisingInfo;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.core.internal.repository.LocalRepository;

import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import org.json.JSONTokener;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage SDK's static helpers (MoEngage is not served from a registry): the
 * helpers the app's copies of SDK code call.
 */
public final class MoEUtils {
    private MoEUtils() {
    }

    /** Whether the account is enabled in the remote configuration and the SDK on this device. */
    public static boolean isSdkReady(Context context, RemoteConfig remoteConfig, SdkConfig sdkConfig) {
        return remoteConfig.isAppEnabled && new LocalRepository(context, sdkConfig).getSdkStatus().isEnabled;
    }

    /** Whether the app was built debuggable. */
    public static boolean isDebugBuild(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Null, empty or only blanks. */
    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Another name the app's copies of SDK code call isEmptyString by. */
    public static boolean isNullOrEmpty(String value) {
        return isEmptyString(value);
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /** The current time, ISO-8601 in UTC with milliseconds. */
    public static String currentISOTime() {
        return TimeFormatUtils.formatDate(new Date());
    }

    /** The bytes as lower-case hexadecimal, two digits a byte. */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format(Locale.ENGLISH, "%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** The image at the URL; null when it cannot be loaded. */
    public static Bitmap downloadBitmap(String url) {
        try (InputStream input = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            Logger.error("Core_MoEUtils downloadBitmap() : ", e);
            return null;
        }
    }

    /** The map as a bundle of strings; null for a null or empty map. */
    public static Bundle convertMapToBundle(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /** Whether the text is a JSON object or array. */
    public static boolean isValidJson(String text) {
        try {
            new JSONTokener(text).nextValue();
            String trimmed = text.trim();
            return trimmed.startsWith("{") || trimmed.startsWith("[");
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the app has a notification channel with this id (always before Android 8). */
    public static boolean notificationChannelExists(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.getNotificationChannel(channelId) != null;
    }

    /**
     * The device's advertising id; unavailable when Play services cannot give it. Not to be called
     * on the main thread.
     */
    public static AdvertisingInfo getAdvertisingInfo(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new AdvertisingInfo(info.getId(), info.isLimitAdTrackingEnabled() ? 1 : 0);
        } catch (Exception e) {
            Logger.error("Core_MoEUtils getAdvertisingInfo() : ", e);
            return new AdvertisingInfo(null, 0);
        }
    }

    public static long getCurrentTimeInSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Another name the app's copies of SDK code call currentMillis by. */
    public static long currentTime() {
        return currentMillis();
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** What makes a campaign id shown offline unique: the time it was shown. */
    public static long campaignIdSuffix() {
        return currentMillis();
    }

    /** The JSON object's values as strings by key; null when there is none or it cannot be read. */
    public static Bundle jsonToBundle(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, json.get(key).toString());
            }
            return bundle;
        } catch (Exception e) {
            Logger.error("Core_MoEUtils jsonToBundle() : ", e);
            return null;
        }
    }

    /** A broadcast pending intent for the intent, updated when one with the same code exists. */
    public static PendingIntent getPendingIntentBroadcast(Context context, int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Whether an online trigger result carries a payload to show. */
    public static boolean isValidRtt(JSONObject rttValue) {
        return rttValue != null && rttValue.length() > 0;
    }
}
