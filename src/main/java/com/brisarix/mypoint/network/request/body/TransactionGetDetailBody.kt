package com.brisarix.mypoint.network.request.body

/**
 * transactionId is sent under the key transaction_sequence_id, and lang defaults to "vi".
 */
data class TransactionGetDetailBody(
    @unnamed.JsonFieldName("access_token")
    val accessToken: String,
    @unnamed.JsonFieldName("transaction_sequence_id")
    val transactionId: String,
    val device_key: String,
    val lang: String = "vi"
)
