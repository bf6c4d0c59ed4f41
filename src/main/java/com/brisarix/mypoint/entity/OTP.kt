/*
 * Holds one-time password state as Gson maps it from JSON keys, and has no logic of its own. Every
 * field is nullable, so a key absent from the JSON leaves that field null. Deadlines such as
 * resendAfter and unlockAfter stay raw strings. Durations such as timeToResend stay plain Ints,
 * with no parsing or units applied here.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class OTP(
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("owner_id")
    val ownerId: String?,
    @JsonFieldName("otp_value")
    val otpValue: String?,
    @JsonFieldName("id_type")
    val idType: String?,
    @JsonFieldName("time_to_live_of_otp")
    val timeToLiveOfOtp: Int?,
    @JsonFieldName("must_verify_before")
    val mustVerifyBefore: String?,
    @JsonFieldName("sent_times")
    val sentTimes: Int?,
    @JsonFieldName("remaining_verifications")
    val remainingVerifications: Int?,
    @JsonFieldName("time_to_resend")
    val timeToResend: Int?,
    @JsonFieldName("resend_after")
    val resendAfter: String?,
    @JsonFieldName("unlock_after")
    val unlockAfter: String?,
    @JsonFieldName("time_to_do_next_event")
    val timeToDoNextEvent: Int?,
    @JsonFieldName("must_do_next_event_before")
    val mustDoNextEventBefore: String?,
    @JsonFieldName("next_event_name")
    val nextEventName: String?,
    @JsonFieldName("create_time")
    val createTime: String?
)
