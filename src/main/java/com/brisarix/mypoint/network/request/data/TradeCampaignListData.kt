package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Campaign
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * danh sách chương trình trade Campaign
 */
data class TradeCampaignListData(
    @JsonFieldName("items")
    val items: List<Campaign>?
)
