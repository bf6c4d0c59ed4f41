/*
 * Request body holding an access token and a password, with fixed default values.
 */
package com.brisarix.mypoint.network.request.body

data class AccountLoginForPasswordChangeBody(
    val access_token : String,
    val password     : String,
    val ttdne: String = "30",
    val lang: String = "vi"
)
