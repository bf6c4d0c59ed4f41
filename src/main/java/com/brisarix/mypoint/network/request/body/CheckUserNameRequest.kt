package com.brisarix.mypoint.network.request.body

/**
 * Payload of account_name, hardware_info and fcm_token, extending BaseBody.
 */
data class CheckUserNameRequest(
    val account_name: String,
    val hardware_info: String,
    val fcm_token: String
) : BaseBody()
