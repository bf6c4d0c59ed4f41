/*
 * Gson request body asking for a transaction summary by month and year, both sent as strings; the
 * unannotated device_key and lang use their property names as keys.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TransactionGetSummaryByDateBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("month")
    val month: String, @JsonFieldName("year")
    val year: String,
    val device_key: String,
    val lang: String = "vi"
)
