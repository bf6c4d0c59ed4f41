/*
 * Holds four Gson-mapped fields about a password change (its time, a deadline, remaining
 * verifications and an unlock time), all kept as raw strings.
 */
package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AccountLoginForPasswordChangeData(
    @JsonFieldName("time_to_change_password")
    val timeToChangePassword: String,
    @JsonFieldName("change_password_before")
    val changePasswordBefore: String,
    @JsonFieldName("remaining_verifications")
    val remainingVerifications: String,
    @JsonFieldName("unlock_after")
    val unlockAfter: String
)
