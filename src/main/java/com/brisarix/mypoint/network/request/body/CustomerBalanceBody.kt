/*
 * Balance request payload; its unannotated property names serve directly as JSON keys.
 */
package com.brisarix.mypoint.network.request.body

data class CustomerBalanceBody(
    val access_token: String,
    val lang: String = "vi"
)
