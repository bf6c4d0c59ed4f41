package com.moengage.pushbase.internal;

import android.content.Context;
import android.os.Bundle;

import unnamed.NotificationData;

/**
 * Stand-in for the MoEngage SDK's push payload parser (MoEngage is not served from a registry):
 * the notification a received push payload describes. It names the app's copy of the SDK's
 * notification payload (unnamed.NotificationData).
 */
public class NotificationParser {

    public NotificationData parse(Context context, Bundle bundle) {
        NotificationData notification = new NotificationData(bundle);
        notification.campaignId = bundle.getString("gcm_campaign_id");
        return notification;
    }
}
