package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Campaign
import unnamed.JsonFieldName

/**
 * Wraps a single campaign under the item key, and it may be null.
 */
data class CashBackCampaignDetailData(
    @JsonFieldName("item")
    val campaign: Campaign?
)
