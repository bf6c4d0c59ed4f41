package com.brisarix.mypoint.network.request.body

import unnamed.JsonFieldName

data class RefreshAccessTokenBody(
    @JsonFieldName("access_token") val accessToken : String,
    @JsonFieldName("username") val username : String,
    @JsonFieldName("device_key") val device_key : String,
    val lang: String = "vi",
) {
}
