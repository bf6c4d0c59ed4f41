/*
 * Pairs an access token with a like id under snake_case JSON keys, with lang defaulting to en.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UnlikeRequestBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("like_id")
    val likeId: String,
    val lang: String = "en"
)
