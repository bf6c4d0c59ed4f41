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
    /** Keys read into a traffic source beside the UTM parameters. */
    public Set<String> sourceKeys = new HashSet<>();
    /** Milliseconds without interaction after which a session ends. */
    public long sessionTimeout = 30 * 60 * 1000L;

    static RemoteConfig fromJson(JSONObject json) {
        RemoteConfig config = new RemoteConfig();
        config.loggingEnabled = json.optBoolean("log_enabled", config.loggingEnabled);
        config.logLevel = json.optInt("log_level", config.logLevel);
        config.isAppEnabled = json.optBoolean("app_enabled", config.isAppEnabled);
        config.isInAppEnabled = json.optBoolean("inapp_enabled", config.isInAppEnabled);
        JSONArray sourceKeys = json.optJSONArray("source_keys");
        if (sourceKeys != null) {
            for (int i = 0; i < sourceKeys.length(); i++) {
                config.sourceKeys.add(sourceKeys.optString(i));
            }
        }
        config.sessionTimeout = json.optLong("session_timeout", config.sessionTimeout);
        return config;
    }

    @Override
    public String toString() {
        return "RemoteConfig(loggingEnabled=" + loggingEnabled + ", logLevel=" + logLevel + ")";
    }
}
