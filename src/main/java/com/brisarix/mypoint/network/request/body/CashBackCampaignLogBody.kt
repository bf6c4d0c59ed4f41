/*
 * Request body pairing an access token with affiliate campaign and category ids; every field
 * defaults to null.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CashBackCampaignLogBody (
    @JsonFieldName("access_token") val accessToken: String? = null,
    @JsonFieldName("affiliate_campaign_id") val campaignId: String? = null,
    @JsonFieldName("affiliate_category_id") val categoryId: String? = null,
)
