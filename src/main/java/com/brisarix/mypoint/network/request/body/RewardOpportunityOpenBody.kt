/*
 * Gson request body holding only an access token, a device key and a lang defaulting to "vi".
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RewardOpportunityOpenBody (
    @JsonFieldName("access_token") val accessToken : String,
    val device_key: String,
    val lang: String = "vi",
) {
}
