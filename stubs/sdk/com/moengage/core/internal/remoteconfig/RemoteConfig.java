package com.moengage.core.internal.remoteconfig;

import com.moengage.core.Logger;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the MoEngage SDK's remote configuration (MoEngage is not served from a registry):
 * the settings its servers send, with the SDK's defaults for what they do not send.
 */
public final class RemoteConfig {
    public boolean loggingEnabled = false;
    public int logLevel = Logger.ERROR;
    public boolean isAppEnabled = true;
    public boolean isInAppEnabled = true;
    public boolean isRttEnabled = true;
    /** Milliseconds between two syncs of the device-trigger campaigns. */
    public long syncInterval = 60 * 60 * 1000L;
    /** Keys read into a traffic source beside the UTM parameters. */
    public Set<String> sourceKeys = new HashSet<>();
    /** Milliseconds without interaction after which a session ends. */
    public long sessionTimeout = 30 * 60 * 1000L;
    /** The events tracked while the user opted out of data tracking. */
    public Set<String> gdprWhitelistEvent = new HashSet<>();
    /** The events never tracked. */
    public Set<String> blackListEvents = new HashSet<>();
    /** The events that are sent at once. */
    public Set<String> flushEvents = new HashSet<>();
    /** How many events make a batch that is sent. */
    public int batchSize = 30;

    static RemoteConfig fromJson(JSONObject json) {
        RemoteConfig config = new RemoteConfig();
        config.loggingEnabled = json.optBoolean("log_enabled", config.loggingEnabled);
        config.logLevel = json.optInt("log_level", config.logLevel);
        config.isAppEnabled = json.optBoolean("app_enabled", config.isAppEnabled);
        config.isInAppEnabled = json.optBoolean("inapp_enabled", config.isInAppEnabled);
        config.isRttEnabled = json.optBoolean("rtt_enabled", config.isRttEnabled);
        config.syncInterval = json.optLong("rtt_sync_interval", config.syncInterval);
        readSet(json.optJSONArray("source_keys"), config.sourceKeys);
        config.sessionTimeout = json.optLong("session_timeout", config.sessionTimeout);
        readSet(json.optJSONArray("gdpr_whitelist_events"), config.gdprWhitelistEvent);
        readSet(json.optJSONArray("blacklist_events"), config.blackListEvents);
        readSet(json.optJSONArray("flush_events"), config.flushEvents);
        config.batchSize = json.optInt("batch_size", config.batchSize);
        return config;
    }

    private static void readSet(JSONArray values, Set<String> into) {
        if (values != null) {
            for (int i = 0; i < values.length(); i++) {
                into.add(values.optString(i));
            }
        }
    }

    /** The session timeout under the name the app's copies of SDK code read. */
    public long getSessionExpiryTime() {
        return sessionTimeout;
    }

    @Override
    public String toString() {
        return "RemoteConfig(loggingEnabled=" + loggingEnabled + ", logLevel=" + logLevel + ")";
    }
}
