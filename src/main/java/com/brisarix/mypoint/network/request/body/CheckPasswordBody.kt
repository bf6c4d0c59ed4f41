/*
 * Request payload carrying an access token and password to be checked.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * lang has no annotation, so it keeps its own name as the key.
 */
data class CheckPasswordBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("password")
    val password: String,
    @JsonFieldName("ttdne")
    val ttdne: String = "30",
    val lang: String = "vi"
)
