/*
 * Pairs a point amount with its expiry date, both JSON strings defaulting to empty.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TransferredPoint(
    @JsonFieldName("amount")
    val amount: String? = "",
    @JsonFieldName("expired_date")
    val expiredDate: String? = ""
)
