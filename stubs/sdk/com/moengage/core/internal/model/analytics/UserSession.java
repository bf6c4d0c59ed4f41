package com.moengage.core.internal.model.analytics;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage SDK's user session (MoEngage is not served from a registry): a
 * session's id, its start time (ISO-8601), the traffic source it began with and when the user
 * last interacted in it.
 */
public class UserSession {
    public final String sessionId;
    public final String startTime;
    public TrafficSource source;
    public long lastInteractionTime;

    public UserSession(String sessionId, String startTime, TrafficSource source, long lastInteractionTime) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.source = source;
        this.lastInteractionTime = lastInteractionTime;
    }

    public JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        json.put("session_id", sessionId).put("start_time", startTime)
                .put("last_interaction_time", lastInteractionTime);
        if (source != null) {
            json.put("source", source.toJson());
        }
        return json;
    }

    public static UserSession fromJson(JSONObject json) {
        JSONObject source = json.optJSONObject("source");
        return new UserSession(json.optString("session_id", null), json.optString("start_time", null),
                source == null ? null : TrafficSource.fromJson(source), json.optLong("last_interaction_time"));
    }

    @Override
    public String toString() {
        return "UserSession(sessionId=" + sessionId + ", startTime=" + startTime + ", source=" + source
                + ", lastInteractionTime=" + lastInteractionTime + ")";
    }
}
