package com.moengage.inapp.internal.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MoEngage in-app module's campaign (MoEngage is not served from a registry): its
 * id and name, its template type (e.g. "SELF_HANDLED") and the screen orientations it supports.
 */
public abstract class CampaignPayload {
    public final String campaignId;
    public final String campaignName;
    private final String templateType;
    private final Set<String> supportedOrientations;

    protected CampaignPayload(String campaignId, String campaignName, String templateType,
            Set<String> supportedOrientations) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.templateType = templateType;
        this.supportedOrientations = Collections.unmodifiableSet(new HashSet<>(supportedOrientations));
    }

    public String templateType() {
        return templateType;
    }

    public Set<String> supportedOrientations() {
        return supportedOrientations;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(campaignId=" + campaignId + ", campaignName=" + campaignName
                + ", templateType=" + templateType + ", supportedOrientations=" + supportedOrientations + ")";
    }
}
