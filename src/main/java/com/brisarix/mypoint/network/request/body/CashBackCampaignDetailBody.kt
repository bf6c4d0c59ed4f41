/*
 * Request body naming one affiliate campaign; the property id is sent under the key
 * affiliate_campaign_id.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CashBackCampaignDetailBody (
    @JsonFieldName("access_token") val accessToken: String? = null,
    @JsonFieldName("affiliate_campaign_id") val id: String? = null,
)
