package com.brisarix.mypoint.network.request.body

import unnamed.JsonFieldName

/**
 * Carries only the access token, which is non-null and has no default.
 */
data class MarkAllNotificationAsReadBody(
    @JsonFieldName("access_token")
    val accessToken: String
)
