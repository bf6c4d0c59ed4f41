/*
 * Gson request body that carries only the access token, under the key access_token.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetNotificationUnreadBody(
    @field:JsonFieldName("access_token")
    val accessToken: String,
)
