package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Campaign
import unnamed.JsonFieldName

/**
 * danh sách chương trình trade Campaign
 */
data class TradeCampaignListData(
    @JsonFieldName("items")
    val items: List<Campaign>?
)
