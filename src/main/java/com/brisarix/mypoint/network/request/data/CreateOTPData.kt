/*
 * Holds the server's OTP reply as parsed by Gson, and converts its unlock_after text into a Date
 * when asked.
 */
package com.brisarix.mypoint.network.request.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CreateOTPData(
    @JsonFieldName("resend_after_second") val resendAfterSecond: Int,
    @JsonFieldName("verify_before") val verifyBefore: String,
    @JsonFieldName("resend_after") val resendAfter: String,
    @JsonFieldName("remaining_verifications") val remainingVerifications: Int?,
    @JsonFieldName("unlock_after") val unlockAfter: String
) {
    /**
     * Parses unlock_after in Locale.ROOT as year-month-day plus 24-hour time. An empty value or
     * any parse error returns null instead of throwing.
     */
    fun getUnlockDate(): Date? {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            if (!unlockAfter.isNullOrEmpty()) {
                return sdf.parse(unlockAfter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
