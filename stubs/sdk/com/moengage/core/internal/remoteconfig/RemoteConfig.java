package com.moengage.core.internal.remoteconfig;

import com.moengage.core.Logger;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage SDK's remote configuration (MoEngage is not served from a registry):
 * the settings its servers send, with the SDK's defaults for what they do not send.
 */
public final class RemoteConfig {
    public boolean loggingEnabled = false;
    public int logLevel = Logger.ERROR;

    static RemoteConfig fromJson(JSONObject json) {
        RemoteConfig config = new RemoteConfig();
        config.loggingEnabled = json.optBoolean("log_enabled", config.loggingEnabled);
        config.logLevel = json.optInt("log_level", config.logLevel);
        return config;
    }

    @Override
    public String toString() {
        return "RemoteConfig(loggingEnabled=" + loggingEnabled + ", logLevel=" + logLevel + ")";
    }
}
