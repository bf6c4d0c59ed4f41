package com.moengage.core.internal.repository;

/**
 * Stand-in for the MoEngage SDK's network client (MoEngage is not served from a registry): there
 * is no MoEngage server here, so the SDK's copies in the app only hand it on to
 * {@link RemoteRepository}.
 */
public final class ApiHandler {
}
