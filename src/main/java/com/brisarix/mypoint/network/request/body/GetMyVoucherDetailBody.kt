/*
 * Voucher detail request payload; the property voucherItemId is sent as product_item_id, while
 * accessToken and lang are nullable and lang defaults to "vi".
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetMyVoucherDetailBody(
        @field:JsonFieldName("access_token")
        val accessToken: String?,

        @field:JsonFieldName("product_item_id")
        val voucherItemId: String,

        @field:JsonFieldName("lang")
        val lang: String? = "vi"
)
