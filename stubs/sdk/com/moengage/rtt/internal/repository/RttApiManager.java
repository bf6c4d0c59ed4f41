package com.moengage.rtt.internal.repository;

/**
 * Stand-in for the MoEngage real-time trigger module's API client (MoEngage is not served from a
 * registry, nor is its trigger server); the app's copies only make it.
 */
public final class RttApiManager {
}
