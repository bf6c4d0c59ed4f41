/*
 * Request body carrying a feedback subject and body text, along with the caller's access token and
 * device key.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class FeedbackCreateRequestBody(
    @JsonFieldName("access_token") val accessToken: String,
    @JsonFieldName("subject") val subject: String,
    @JsonFieldName("body") val body: String,
    val device_key: String,
    val lang: String = "vi"
)
