package com.moengage.core.config;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MoEngage SDK's tracking opt-outs (MoEngage is not served from a registry):
 * whether the advertising id is collected, and the activities whose starts are not tracked.
 */
public class TrackingOptOutConfig {
    public boolean enabled = true;
    public Set<String> activities = new HashSet<>();

    @Override
    public String toString() {
        return "(enabled=" + enabled + ", activities=" + activities + ")";
    }
}
