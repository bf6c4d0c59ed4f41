/*
 * Gson's SerializedName, aliased JsonFieldName, maps JSON key data onto a nullable
 * TransactionHistoryData, so callers must handle null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.TransactionHistoryData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TransactionHistoryResponse(
    @JsonFieldName("data")
    val data: TransactionHistoryData?
): BaseResponse()
