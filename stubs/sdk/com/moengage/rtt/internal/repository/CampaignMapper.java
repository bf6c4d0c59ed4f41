package com.moengage.rtt.internal.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.moengage.core.Logger;
import com.moengage.rtt.internal.model.CampaignState;
import com.moengage.rtt.internal.model.DeliveryControl;
import com.moengage.rtt.internal.model.TriggerCampaign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage real-time trigger module's mapper between a trigger campaign and its
 * table row (MoEngage is not served from a registry); rows are read in {@link RttEntity#PROJECTION}
 * order.
 */
public final class CampaignMapper {

    public ContentValues toContentValues(TriggerCampaign campaign) {
        ContentValues values = new ContentValues();
        if (campaign.id != -1) {
            values.put("_id", campaign.id);
        }
        values.put("campaign_id", campaign.campaignId);
        values.put("event_name", campaign.eventName);
        values.put("status", campaign.status);
        values.put("priority", campaign.priority);
        values.put("last_updated_time", campaign.lastUpdatedTime);
        values.put("expiry_time", campaign.expiryTime);
        values.put("payload", campaign.payload == null ? null : campaign.payload.toString());
        values.put("show_count", campaign.state.showCount);
        values.put("last_show_time", campaign.state.lastShowTime);
        values.put("delay", campaign.deliveryControl.delay);
        values.put("show_offline", campaign.deliveryControl.showOffline ? 1 : 0);
        return values;
    }

    /** The campaign in the cursor's current row. */
    public TriggerCampaign fromCursor(Cursor cursor) {
        TriggerCampaign campaign = new TriggerCampaign();
        campaign.id = cursor.getLong(0);
        campaign.campaignId = cursor.getString(1);
        campaign.eventName = cursor.getString(2);
        campaign.status = cursor.getString(3);
        campaign.priority = cursor.getLong(4);
        campaign.lastUpdatedTime = cursor.getLong(5);
        campaign.expiryTime = cursor.getLong(6);
        String payload = cursor.getString(7);
        if (payload != null) {
            try {
                campaign.payload = new JSONObject(payload);
            } catch (Exception e) {
                Logger.error("RTT_CampaignMapper fromCursor() : payload unreadable", e);
            }
        }
        campaign.state = new CampaignState(cursor.getLong(8), cursor.getLong(9));
        campaign.deliveryControl = new DeliveryControl(cursor.getLong(10), cursor.getInt(11) == 1);
        return campaign;
    }

    /** Every campaign from the cursor's first row on. */
    public List<TriggerCampaign> listFromCursor(Cursor cursor) {
        List<TriggerCampaign> campaigns = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                campaigns.add(fromCursor(cursor));
            } while (cursor.moveToNext());
        }
        return campaigns;
    }
}
