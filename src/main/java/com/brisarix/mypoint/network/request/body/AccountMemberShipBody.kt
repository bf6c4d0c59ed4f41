/*
 * Request body pairing an access token with a language that defaults to "vi".
 */
package com.brisarix.mypoint.network.request.body

data class AccountMemberShipBody(
    val access_token : String,
    val lang         : String = "vi"
)
