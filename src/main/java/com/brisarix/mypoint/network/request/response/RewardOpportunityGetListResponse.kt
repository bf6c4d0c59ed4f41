/*
 * Wraps the reward opportunity list; data maps the JSON key "data" and may be null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.RewardOpportunityGetListData
import com.google.gson.annotations.SerializedName

data class RewardOpportunityGetListResponse(@SerializedName("data") val data: RewardOpportunityGetListData?) : BaseResponse()
