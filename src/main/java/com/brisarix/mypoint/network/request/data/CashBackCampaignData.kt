/*
 * Maps a cashback campaign list response from Gson, where the reward point total may arrive under
 * either of two keys.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Campaign
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CashBackCampaignData(
    @JsonFieldName(value = "customer_total_reward_point", alternate = ["Find Customer Total Reward Point"])
    val totalRewardPoint: Int?,
    @JsonFieldName("items")
    val campaignList: List<Campaign>
)
