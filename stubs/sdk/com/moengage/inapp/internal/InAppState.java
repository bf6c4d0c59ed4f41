package com.moengage.inapp.internal;

import com.moengage.inapp.internal.model.CampaignPayload;

/**
 * Stand-in for the MoEngage in-app module's configuration-change state (MoEngage is not served
 * from a registry): the campaign on screen, the orientation it was shown in, and whether it was
 * dropped because that orientation is not supported.
 */
public final class InAppState {
    public static InAppState INSTANCE;

    public final String tag = "InApp_InAppState";
    public CampaignPayload payload;
    public int currentOrientation;
    public boolean notSupportedInCurrent;
}
