/*
 * Gson request body for one transaction's detail; device_key and lang have no annotation, so their
 * property names become the JSON keys.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TransactionGetDetailBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("transaction_sequence_id")
    val transactionId: String,
    val device_key: String,
    val lang: String = "vi"
)
