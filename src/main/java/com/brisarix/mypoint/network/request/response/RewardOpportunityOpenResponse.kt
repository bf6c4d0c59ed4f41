/*
 * Opening a reward opportunity yields nullable CheckInData, mapped from the JSON "data" key.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CheckInData
import com.google.gson.annotations.SerializedName

data class RewardOpportunityOpenResponse(@SerializedName("data") val data: CheckInData?) : BaseResponse()
