/*
 * Request body carrying only an access token and a language, which defaults to Vietnamese.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class HasInputReferralCodeBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    val lang: String = "vi",
)
