/*
 * Ranking response extending BaseResponse; Gson reads the JSON key data into nullable ranking
 * data.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.GetRankingData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetRankingResponse(
    @JsonFieldName("data")
    val data: GetRankingData?
) : BaseResponse()
