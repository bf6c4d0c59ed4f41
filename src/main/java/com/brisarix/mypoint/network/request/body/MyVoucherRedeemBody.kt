/*
 * Request body for redeeming a voucher at a store, sent through Gson; voucherId goes out under the
 * key product_item_id.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyVoucherRedeemBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("product_item_id")
    val voucherId: String,
    @JsonFieldName("store_id")
    val storeId: String,
    val lang: String = "en"
)
