/*
 * Gson request body; the unannotated device_key and lang serialize under their Kotlin property
 * names.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RewardOpportunityGetListBody (
    @JsonFieldName("access_token") val accessToken : String,
    @JsonFieldName("number_day") val numberDay : String,
    val device_key: String,
    val lang: String = "vi",
) {
}
