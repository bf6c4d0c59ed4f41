package com.moengage.core.internal.analytics;

import android.net.Uri;
import android.os.Bundle;

import com.moengage.core.internal.model.analytics.TrafficSource;

import java.util.Set;

/**
 * Stand-in for the MoEngage SDK's traffic source reader (MoEngage is not served from a registry):
 * reads the UTM parameters, and the extra keys the account names, from a link or from the extras
 * of the intent that opened a screen.
 */
public class SourceProcessor {

    public TrafficSource fromUri(Uri uri, Set<String> extraKeys) {
        TrafficSource trafficSource = new TrafficSource();
        if (uri.isOpaque()) {
            return trafficSource;
        }
        trafficSource.source = uri.getQueryParameter("utm_source");
        trafficSource.medium = uri.getQueryParameter("utm_medium");
        trafficSource.campaignName = uri.getQueryParameter("utm_campaign");
        trafficSource.campaignId = uri.getQueryParameter("utm_id");
        trafficSource.content = uri.getQueryParameter("utm_content");
        trafficSource.term = uri.getQueryParameter("utm_term");
        if (extraKeys != null) {
            for (String key : extraKeys) {
                String value = uri.getQueryParameter(key);
                if (value != null) {
                    trafficSource.extras.put(key, value);
                }
            }
        }
        return trafficSource;
    }

    public TrafficSource fromBundle(Bundle bundle, Set<String> extraKeys) {
        TrafficSource trafficSource = new TrafficSource();
        trafficSource.source = bundle.getString("utm_source");
        trafficSource.medium = bundle.getString("utm_medium");
        trafficSource.campaignName = bundle.getString("utm_campaign");
        trafficSource.campaignId = bundle.getString("utm_id");
        trafficSource.content = bundle.getString("utm_content");
        trafficSource.term = bundle.getString("utm_term");
        if (extraKeys != null) {
            for (String key : extraKeys) {
                Object value = bundle.get(key);
                if (value != null) {
                    trafficSource.extras.put(key, value.toString());
                }
            }
        }
        return trafficSource;
    }
}
