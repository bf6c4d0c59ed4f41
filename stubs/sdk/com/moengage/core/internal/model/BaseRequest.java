package com.moengage.core.internal.model;

import android.os.Parcel;

/**
 * Stand-in for the MoEngage SDK's base request (MoEngage is not served from a registry): what
 * every request to MoEngage carries, the app's id and the device's unique id; the requests of its
 * modules are made from it.
 */
public class BaseRequest {
    public final String appId;
    public final String uniqueId;

    public BaseRequest(String appId, String uniqueId) {
        this.appId = appId;
        this.uniqueId = uniqueId;
    }

    public BaseRequest(BaseRequest request) {
        this(request.appId, request.uniqueId);
    }

    /** Reads the app's id and the device's unique id, in that order, from the parcel. */
    public BaseRequest(Parcel in) {
        this(in.readString(), in.readString());
    }
}
