/*
 * Gson request body carrying the access token, username and device key, serialized under
 * snake_case JSON names.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RefreshAccessTokenBody(
    @JsonFieldName("access_token") val accessToken : String,
    @JsonFieldName("username") val username : String,
    @JsonFieldName("device_key") val device_key : String,
    val lang: String = "vi",
) {
}
