/*
 * Wraps the single campaign object that a Gson response carries under item.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Campaign
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CashBackCampaignDetailData(
    @JsonFieldName("item")
    val campaign: Campaign?
)
