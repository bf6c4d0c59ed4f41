/*
 * Gson's SerializedName, aliased JsonFieldName, fills the nullable data field from JSON key data
 * with TransactionGetSummaryByDateData on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.TransactionGetSummaryByDateData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TransactionGetSummaryByDateResponse(
    @JsonFieldName("data")
    val data: TransactionGetSummaryByDateData?
):BaseResponse()
