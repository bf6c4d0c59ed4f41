package com.moengage.core.internal.analytics;

import android.net.Uri;
import android.os.Bundle;

import com.moengage.core.internal.model.analytics.TrafficSource;

import java.util.Set;
import java.util.function.Function;

/**
 * Stand-in for the MoEngage SDK's traffic source reader (MoEngage is not served from a registry):
 * reads the UTM parameters, and the extra keys the account names, from a link or from the extras
 * of the intent that opened a screen.
 */
public class SourceProcessor {

    public TrafficSource fromUri(Uri uri, Set<String> extraKeys) {
        return uri.isOpaque() ? new TrafficSource() : read(uri::getQueryParameter, extraKeys);
    }

    public TrafficSource fromBundle(Bundle bundle, Set<String> extraKeys) {
        return read(key -> {
            Object value = bundle.get(key);
            return value == null ? null : value.toString();
        }, extraKeys);
    }

    private static TrafficSource read(Function<String, String> values, Set<String> extraKeys) {
        TrafficSource trafficSource = new TrafficSource();
        trafficSource.source = values.apply("utm_source");
        trafficSource.medium = values.apply("utm_medium");
        trafficSource.campaignName = values.apply("utm_campaign");
        trafficSource.campaignId = values.apply("utm_id");
        trafficSource.content = values.apply("utm_content");
        trafficSource.term = values.apply("utm_term");
        if (extraKeys != null) {
            for (String key : extraKeys) {
                String value = values.apply(key);
                if (value != null) {
                    trafficSource.extras.put(key, value);
                }
            }
        }
        return trafficSource;
    }
}
