package com.moengage.core.internal.repository;

import com.moengage.core.internal.model.analytics.UserSession;

/**
 * Stand-in for the MoEngage SDK's token store (MoEngage is not served from a registry): the
 * current user session, the stored token and whether it is valid.
 */
public interface TokenRepository {

    UserSession getSession();

    boolean isValid();

    void setToken(String token);

    String getToken();
}
