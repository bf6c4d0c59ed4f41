package com.moengage.inapp.model;

import com.moengage.core.internal.rest.ResponseDecoder;

/**
 * Stand-in for the MoEngage SDK's context of an in-app campaign (MoEngage is not served from a
 * registry); the copies of the SDK in the app only hold it, and pass it as the decoder of the
 * app's ConfigurableRequest.
 */
public class CampaignContext implements ResponseDecoder {
}
