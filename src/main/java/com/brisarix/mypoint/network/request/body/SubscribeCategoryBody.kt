package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The categories a member subscribes to or drops: their codes joined by commas.
 */
data class SubscribeCategoryBody(
    @field:JsonFieldName("access_token")
    val accessToken: String,
    @field:JsonFieldName("category_codes")
    val categoryCodes: String,
    @field:JsonFieldName("lang")
    val lang: String = "vi"
)
