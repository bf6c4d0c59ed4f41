/*
 * Turns a notification payload into a CampaignEntity for storage. The campaign id, tag and inbox
 * expiry are copied across, a received time is read from the bundle, and every bundle entry that
 * can be added is serialised into one JSON string.
 */
package unnamed;

import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.pushbase.internal.model.CampaignEntity;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CampaignPayloadMapper {

  public final CampaignEntity buildCampaignData(NotificationData campaignPayload) {
    Intrinsics.checkNotNullParameter(campaignPayload, "campaignPayload");

    String campaignId = campaignPayload.campaignId;
    Intrinsics.checkNotNullExpressionValue(campaignId, "campaignPayload.campaignId");
    String campaignTag = campaignPayload.campaignTag;
    Intrinsics.checkNotNullExpressionValue(campaignTag, "campaignPayload.campaignTag");
    // Bundle.getLong returns 0 when the key is absent or holds a non-long value, so no exception
    // surfaces here.
    long receivedTime = campaignPayload.payload.getLong("MOE_MSG_RECEIVED_TIME");
    long expiryTime = campaignPayload.inboxExpiry;
    Bundle payload = campaignPayload.payload;
    Set<String> keys = payload.keySet();
    JSONObject json = new JSONObject();
    // Copy every bundle entry into the JSON object, skipping entries that fail.
    for (String key : keys) {
      try {
        json.put(key, payload.get(key));
      } catch (Exception e) {
        Logger.error("PushBase_5.3.00_MoEngageNotificationUtils convertBundleToJsonString() : ", e);
      }
    }
    String campaignPayloadString = json.toString();
    Intrinsics.checkNotNullExpressionValue(campaignPayloadString, "MoEngageNotificationUtil\u2026(campaignPayload.payload)");

    // The -1 and the 0 are the same for every entity this method builds.
    return new CampaignEntity(
        -1L,
        campaignId,
        0,
        campaignTag,
        receivedTime,
        expiryTime,
        campaignPayloadString
    );
  }
}
