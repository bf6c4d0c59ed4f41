/*
 * Gson maps the response's "history" array onto a nullable list of transaction entries.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.TransactionInfo
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TransactionHistoryData(
        @field:JsonFieldName("history")
        val history: List<TransactionInfo>?
)
