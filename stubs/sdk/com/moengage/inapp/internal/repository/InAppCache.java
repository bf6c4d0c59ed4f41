package com.moengage.inapp.internal.repository;

/**
 * Stand-in for the MoEngage in-app module's cache of campaigns (MoEngage is not served from a
 * registry); the copies of the module in the app only make it.
 */
public final class InAppCache {
}
