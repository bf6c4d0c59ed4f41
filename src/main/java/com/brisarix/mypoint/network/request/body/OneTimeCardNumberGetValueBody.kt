package com.brisarix.mypoint.network.request.body

import unnamed.JsonFieldName

/**
 * Both fields are nullable, and lang defaults to Vietnamese rather than English.
 */
data class OneTimeCardNumberGetValueBody(
    @JsonFieldName("access_token")
    val accessToken: String?,
    @JsonFieldName("lang")
    val lang: String? = "vi"
)
