package com.moengage.inapp.model;

/**
 * Stand-in for the MoEngage SDK's self-handled in-app campaign (MoEngage is not served from a
 * registry); the copies of the SDK in the app only hold it.
 */
public class SelfHandledCampaign {
}
