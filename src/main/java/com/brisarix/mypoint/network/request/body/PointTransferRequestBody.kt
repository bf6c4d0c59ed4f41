/*
 * Request body for sending points to a receiver's phone number, with the amount and a note passed
 * as strings.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class PointTransferRequestBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("pool_code")
    val poolCode: String = "MPS",
    @JsonFieldName("pool_amount")
    val poolAmount: String,
    @JsonFieldName("note")
    val note: String,
    @JsonFieldName("receiver_phone_number")
    val receiverPhoneNumber: String,
    val lang: String = "en",
)
