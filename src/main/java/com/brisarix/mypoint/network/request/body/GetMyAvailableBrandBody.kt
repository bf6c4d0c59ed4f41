package com.brisarix.mypoint.network.request.body

import unnamed.JsonFieldName

/**
 * Both fields are nullable, so a no-argument instance has a null accessToken.
 */
data class GetMyAvailableBrandBody(
        @field:JsonFieldName("access_token") val accessToken: String? = null,
        @field:JsonFieldName("lang") val lang: String? = "vi"
)
