package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.OTP
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * otp nhận từ response
 */
data class OTPData(
    @JsonFieldName("otp_value")
    val otp: OTP
)
