package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Sent with username, password and device key; lang defaults to Vietnamese and is keyed by its
 * property name.
 */
data class LoginRequest(
    @JsonFieldName("username")
    val username: String,
    @JsonFieldName("password")
    val password: String,
    @JsonFieldName("device_key")
    val deviceKey: String,
    val lang: String = "vi"
)
