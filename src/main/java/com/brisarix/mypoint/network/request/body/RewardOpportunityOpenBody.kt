package com.brisarix.mypoint.network.request.body

import unnamed.JsonFieldName

data class RewardOpportunityOpenBody (
    @JsonFieldName("access_token") val accessToken : String,
    val device_key: String,
    val lang: String = "vi",
) {
}
