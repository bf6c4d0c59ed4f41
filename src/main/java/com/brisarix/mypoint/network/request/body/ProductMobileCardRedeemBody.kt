/*
 * Request body for redeeming a mobile card product by its id, with every field nullable.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ProductMobileCardRedeemBody(
    @JsonFieldName("access_token")
    val accessToken: String?,
    @JsonFieldName("product_id")
    val productId: String?,
    @JsonFieldName("lang")
    val lang: String? = "vi",
    @JsonFieldName("get_customer_balance")
    val get_customer_balance: String? = "1"
)
