/*
 * Gson maps an OTP verification response holding the attempts left and an unlock time string,
 * which getUnlockDate turns into a Date.
 */
package com.brisarix.mypoint.network.request.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonFieldName

data class VerifyOTPData(
        @field:JsonFieldName("remaining_verifications")
        val remainingVerifications: Int?,
        @field:JsonFieldName("unlock_after")
        val unlockAfter: String
) {
    /**
     * Parses unlockAfter as "yyyy-MM-dd HH:mm:ss" in the device's default time zone. A blank
     * string returns null, and an unparseable one also returns null after its stack trace is
     * printed.
     */
    fun getUnlockDate(): Date? {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            if (!unlockAfter.isBlank()) {
                return dateFormat.parse(unlockAfter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
