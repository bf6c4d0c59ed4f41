package com.brisarix.mypoint.network.request.body

/**
 * month and year are passed as strings, and lang defaults to "vi".
 */
data class TransactionGetSummaryByDateBody(
    @unnamed.JsonFieldName("access_token")
    val accessToken: String,
    @unnamed.JsonFieldName("month")
    val month: String, @unnamed.JsonFieldName("year")
    val year: String,
    val device_key: String,
    val lang: String = "vi"
)
