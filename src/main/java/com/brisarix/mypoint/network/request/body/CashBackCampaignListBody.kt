/*
 * Request body for paging a campaign list; start and limit travel as strings, and null fields are
 * dropped under Gson's defaults.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CashBackCampaignListBody (
    @JsonFieldName("access_token") val accessToken: String? = null,
    @JsonFieldName("start") val start: String? = null,
    @JsonFieldName("limit") val limit: String? = null,
)
