package com.moengage.inapp.internal.model.network;

import com.moengage.inapp.internal.model.CachedCampaign;

import java.util.List;

/**
 * Stand-in for the MoEngage SDK's response of the in-app campaigns' sync (MoEngage is not served
 * from a registry), under the names the app's copies read: a (whether the sync succeeded), b (the
 * campaigns), c (the sync interval in seconds) and d (the delay to keep between two in-apps, in
 * seconds).
 */
public class InAppMetaResponse {
    public final boolean a;
    public final List<CachedCampaign> b;
    public final long c;
    public final long d;

    public InAppMetaResponse(boolean a, List<CachedCampaign> b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
