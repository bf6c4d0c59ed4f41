/*
 * Carries the awarded point total, read as text from the CustomerTotalAwardedPoints key.
 */
package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class InputReferralCodeData(
    @JsonFieldName("CustomerTotalAwardedPoints")
    val awardedPoint: String?
)
