/*
 * Gson body of a login name and password; the unannotated lang serializes as "lang" and defaults
 * to "vi".
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ResetPasswordBody(
    @JsonFieldName("login_name") val loginName : String,
    @JsonFieldName("password") val password : String,
    val lang: String = "vi",
) {
}
