/*
 * Holds the request body for a transaction history query, serialized by Gson: annotated properties
 * use the given snake_case keys, while device_key and lang keep their property names as keys.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Month and year travel as strings, not numbers; start and limit are optional paging values that
 * default to null, and lang defaults to vi.
 */
data class TransactionHistoryBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("transaction_types")
    val transactionTagType: String,
    @JsonFieldName("transaction_happened_in_month")
    val transactionHappenedInMonth: String,
    @JsonFieldName("transaction_happened_in_year")
    val transactionHappenedInYear: String,
    @JsonFieldName("start")
    val start: String? = null,
    @JsonFieldName("limit")
    val limit: String? = null,
    val device_key: String,
    val lang: String = "vi",
)
