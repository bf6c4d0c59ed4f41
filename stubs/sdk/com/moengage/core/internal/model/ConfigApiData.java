package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's configuration answer (MoEngage is not served from a registry);
 * the copies of the SDK in the app only hold it.
 */
public class ConfigApiData {
}
