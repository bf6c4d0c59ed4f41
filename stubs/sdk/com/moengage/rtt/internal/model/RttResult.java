package com.moengage.rtt.internal.model;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage real-time trigger module's online evaluation of a campaign (MoEngage
 * is not served from a registry): whether it may show, whether it can be displayed and the
 * notification payload to show.
 */
public final class RttResult {
    public final boolean isAllowed;
    public final boolean isDisplayable;
    public final JSONObject rttValue;

    public RttResult(boolean isAllowed, boolean isDisplayable, JSONObject rttValue) {
        this.isAllowed = isAllowed;
        this.isDisplayable = isDisplayable;
        this.rttValue = rttValue;
    }
}
