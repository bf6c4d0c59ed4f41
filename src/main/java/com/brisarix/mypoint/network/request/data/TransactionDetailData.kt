package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.TransactionInfo
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * thông tin chi tiết một giao dịch
 */
data class TransactionDetailData(
    @JsonFieldName("info")
    val info: TransactionInfo,
)
