package com.moengage.inapp.internal.model.network;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.model.DeviceType;

/**
 * Stand-in for the MoEngage in-app module's sync request (MoEngage is not served from a
 * registry): the base request and the device type the campaigns are asked for.
 */
public class InAppMetaRequest extends BaseRequest {
    public final DeviceType deviceType;

    public InAppMetaRequest(BaseRequest request, DeviceType deviceType) {
        super(request);
        this.deviceType = deviceType;
    }
}
