package com.moengage.core.config;

/**
 * Stand-in for the MoEngage SDK's geofence settings (MoEngage is not served from a registry): the app
 * sets none of them and keeps the SDK's defaults.
 */
public class GeofenceConfig {
    @Override
    public String toString() {
        return "()";
    }
}
