/*
 * Request body for redeeming a product through a channel; every field is nullable.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RedeemVoucherBody(
    @JsonFieldName("access_token") val accessToken: String? = null,
    @JsonFieldName("channel_code") val channelCode: String? = null,
    @JsonFieldName("product_id") val productId: String? = null,
    @JsonFieldName("quantity") val quantity: String? = null,
    val lang: String? = "vi"
)
