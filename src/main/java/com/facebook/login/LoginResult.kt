package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/** This class represents result of the Facebook Login operation. */
data class LoginResult @JvmOverloads constructor(
    /**
     * The new Access Token.
     * @return the AccessToken.
     */
    val accessToken: AccessToken,

    /**
     * The Authentication Token received after Login through the Facebook Limited Login flow
     */
    val authenticationToken: AuthenticationToken? = null,

    /**
     * Gets the permissions that were recently granted by the person logging in.
     *
     * @return the permissions that were recently granted by the person logging in.
     */
    val recentlyGrantedPermissions: Set<String>,
    /**
     * Gets the permissions that were recently denied by the person logging in.
     *
     * @return the permissions that were recently denied by the person logging in.
     */
    val recentlyDeniedPermissions: Set<String>
)
