package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.RewardOpportunityGetListData
import unnamed.sk2

/**
 * data is nullable; callers must check for null before reading the list data.
 */
data class RewardOpportunityGetListResponse(@sk2("data") val data: RewardOpportunityGetListData?) : BaseResponse()
