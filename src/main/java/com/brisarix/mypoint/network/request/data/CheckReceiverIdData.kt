package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Whether the phone number given as the receiver of points is an active account.
 */
data class CheckReceiverIdData(
    @JsonFieldName("is_active")
    val isActive: Boolean?
)
