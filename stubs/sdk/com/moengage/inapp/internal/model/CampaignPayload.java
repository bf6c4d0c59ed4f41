package com.moengage.inapp.internal.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MoEngage in-app module's campaign (MoEngage is not served from a registry): its
 * id and name, its template type (e.g. "SELF_HANDLED"), the screen orientations it supports, the
 * text it shows and after how many milliseconds it closes by itself (0: stays until closed).
 */
public abstract class CampaignPayload {
    public final String campaignId;
    public final String campaignName;
    private final String templateType;
    private final Set<String> supportedOrientations;
    public final String text;
    public final long dismissInterval;

    protected CampaignPayload(String campaignId, String campaignName, String templateType,
            Set<String> supportedOrientations, String text, long dismissInterval) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.templateType = templateType;
        this.supportedOrientations = Collections.unmodifiableSet(new HashSet<>(supportedOrientations));
        this.text = text;
        this.dismissInterval = dismissInterval;
    }

    /** Another name the app's copies read the campaign id by. */
    public String getCampaignId() {
        return campaignId;
    }

    public String templateType() {
        return templateType;
    }

    public Set<String> supportedOrientations() {
        return supportedOrientations;
    }

    /** Another name the app's copies read the supported orientations by. */
    public Set<String> getOrientations() {
        return supportedOrientations;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(campaignId=" + campaignId + ", campaignName=" + campaignName
                + ", templateType=" + templateType + ", supportedOrientations=" + supportedOrientations
                + ", text=" + text + ", dismissInterval=" + dismissInterval + ")";
    }
}
