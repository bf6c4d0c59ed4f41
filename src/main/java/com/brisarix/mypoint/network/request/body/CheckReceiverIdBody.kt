/*
 * Request payload that checks a receiver, sending receiverPhone under the phone_number key.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CheckReceiverIdBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("phone_number")
    val receiverPhone: String,
    val lang: String = "vi"
)
