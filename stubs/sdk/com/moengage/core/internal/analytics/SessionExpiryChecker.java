package com.moengage.core.internal.analytics;

/**
 * Stand-in for the MoEngage SDK's session expiry rule (MoEngage is not served from a registry): a
 * session has expired once the time without interaction passes the timeout.
 */
public class SessionExpiryChecker {

    public boolean hasSessionExpired(long lastInteractionTime, long sessionTimeout, long currentTime) {
        return lastInteractionTime + sessionTimeout < currentTime;
    }

    /** Another name the app's copies of SDK code call hasSessionExpired by. */
    public boolean isExpired(long lastInteractionTime, long sessionTimeout, long currentTime) {
        return hasSessionExpired(lastInteractionTime, sessionTimeout, currentTime);
    }
}
