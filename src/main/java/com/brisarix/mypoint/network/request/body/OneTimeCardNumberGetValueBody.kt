/*
 * Request body holding a nullable access token and a language, which defaults to vi when the
 * caller leaves it out.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class OneTimeCardNumberGetValueBody(
    @JsonFieldName("access_token")
    val accessToken: String?,
    @JsonFieldName("lang")
    val lang: String? = "vi"
)
