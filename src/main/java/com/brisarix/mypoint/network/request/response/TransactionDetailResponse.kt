/*
 * Gson's SerializedName, aliased JsonFieldName, maps JSON key data onto a nullable
 * TransactionDetailData, so callers must handle null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.TransactionDetailData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TransactionDetailResponse(
    @JsonFieldName("data")
    val data: TransactionDetailData?
) : BaseResponse()
