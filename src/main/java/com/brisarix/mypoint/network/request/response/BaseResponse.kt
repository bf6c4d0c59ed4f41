package com.brisarix.mypoint.network.request.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The envelope of every server reply; each response class adds its own `data`. error_number "0"
 * is success, any other value an error, described by error_message and named by error_code
 * (ERR_LOGIN_PASSWORD_INVALID, ERR_AUTH_TOKEN_EXPIRED ...). status is sent by a few calls only.
 */
open class BaseResponse {
    @JsonFieldName("error_number")
    val error_number: String? = null

    @JsonFieldName("error_message")
    val error_message: String? = null

    @JsonFieldName("error_code")
    val error_code: String? = null

    @JsonFieldName("status")
    val status: String? = null
}
