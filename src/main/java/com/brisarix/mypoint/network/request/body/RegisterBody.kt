/*
 * Registration request body for Gson; callers must supply account name and password, and the other
 * fields have defaults.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RegisterBody(
    @JsonFieldName("account_name") val account_name : String,
    @JsonFieldName("password") val password : String,
    @JsonFieldName("account_login") val accountLogin : Int = 1,
    @JsonFieldName("fcm_token") val fcm_token : String = "",
    @JsonFieldName("hardware_info") val hardware_info : String = "",
    @JsonFieldName("device_key") val device_key: String = "",
) {
}
