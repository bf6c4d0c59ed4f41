/*
 * Request body with access token, login name and password; lang defaults to "vi".
 */
package com.brisarix.mypoint.network.request.body

data class ChangeAccountPasswordBody(
    val access_token   : String,
    val login_name     : String,
    val password       : String,
    val lang           : String         = "vi"
)
