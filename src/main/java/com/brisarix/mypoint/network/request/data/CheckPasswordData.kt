package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * A passed PIN check: the transaction that the points transfer then refers to.
 */
data class CheckPasswordData(
    @JsonFieldName("transaction_id")
    val transactionId: String?
)
