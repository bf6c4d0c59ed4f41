package com.moengage.rtt.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.moengage.core.Logger;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage real-time-trigger module's alarm receiver (MoEngage is not served from
 * a registry): when a scheduled offline campaign comes due ("MOE_ACTION_SHOW_NOTIFICATION") it
 * shows the campaign's notification, title and text from its payload.
 */
public class RttReceiver extends BroadcastReceiver {
    static final String CHANNEL_ID = "moe_rtt_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"MOE_ACTION_SHOW_NOTIFICATION".equals(intent.getAction())) {
            return;
        }
        String campaignId = intent.getStringExtra("MOE_CAMPAIGN_ID");
        try {
            JSONObject payload = new JSONObject(intent.getStringExtra("MOE_NOTIFICATION_PAYLOAD"));
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Offers",
                        NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            Notification notification = builder
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(payload.optString("gcm_title"))
                    .setContentText(payload.optString("gcm_alert"))
                    .setAutoCancel(true)
                    .build();
            manager.notify(campaignId == null ? 0 : campaignId.hashCode(), notification);
        } catch (Exception e) {
            Logger.error("RTT_RttReceiver onReceive() : campaign " + campaignId, e);
        }
    }
}
