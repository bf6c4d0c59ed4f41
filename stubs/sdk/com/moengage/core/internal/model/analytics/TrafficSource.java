package com.moengage.core.internal.model.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage SDK's traffic source (MoEngage is not served from a registry): where a
 * visit came from, as the UTM parameters and the extra keys of a link or a notification tell.
 */
public class TrafficSource {
    public String source;
    public String medium;
    public String campaignName;
    public String campaignId;
    public String content;
    public String term;
    public final Map<String, String> extras = new HashMap<>();

    /** Whether no source is known: null, or no parameter set. */
    public static boolean isEmpty(TrafficSource trafficSource) {
        return trafficSource == null || (trafficSource.source == null && trafficSource.medium == null
                && trafficSource.campaignName == null && trafficSource.campaignId == null
                && trafficSource.content == null && trafficSource.term == null && trafficSource.extras.isEmpty());
    }

    public JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        json.put("source", source).put("medium", medium).put("campaign_name", campaignName)
                .put("campaign_id", campaignId).put("content", content).put("term", term)
                .put("extras", new JSONObject(extras));
        return json;
    }

    public static TrafficSource fromJson(JSONObject json) {
        TrafficSource trafficSource = new TrafficSource();
        trafficSource.source = json.optString("source", null);
        trafficSource.medium = json.optString("medium", null);
        trafficSource.campaignName = json.optString("campaign_name", null);
        trafficSource.campaignId = json.optString("campaign_id", null);
        trafficSource.content = json.optString("content", null);
        trafficSource.term = json.optString("term", null);
        JSONObject extras = json.optJSONObject("extras");
        if (extras != null) {
            for (java.util.Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                trafficSource.extras.put(key, extras.optString(key));
            }
        }
        return trafficSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficSource)) {
            return false;
        }
        TrafficSource that = (TrafficSource) other;
        return Objects.equals(source, that.source) && Objects.equals(medium, that.medium)
                && Objects.equals(campaignName, that.campaignName) && Objects.equals(campaignId, that.campaignId)
                && Objects.equals(content, that.content) && Objects.equals(term, that.term)
                && extras.equals(that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, medium, campaignName, campaignId, content, term, extras);
    }

    @Override
    public String toString() {
        return "TrafficSource(source=" + source + ", medium=" + medium + ", campaignName=" + campaignName
                + ", campaignId=" + campaignId + ", content=" + content + ", term=" + term + ", extras=" + extras + ")";
    }
}
