/*
 * Holds the voucher code that Gson reads from the voucher_code key.
 */
package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyVoucherRedeemData(
    @JsonFieldName("voucher_code")
    val voucherCode: String?
)
