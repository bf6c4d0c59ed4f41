/*
 * Gson request body pairing an access token with the name of the viewed screen.
 */
package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CustomerAchivementNextEventBody(
    @JsonFieldName("access_token") val accessToken: String,
    @JsonFieldName("screen_view") val screenView: String,
)
