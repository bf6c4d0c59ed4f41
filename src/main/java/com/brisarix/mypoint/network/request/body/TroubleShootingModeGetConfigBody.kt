/*
 * Wraps a single access token, sent under the key access_token.
 */
package com.brisarix.mypoint.network.request.body

data class TroubleShootingModeGetConfigBody(
    val access_token: String
)
