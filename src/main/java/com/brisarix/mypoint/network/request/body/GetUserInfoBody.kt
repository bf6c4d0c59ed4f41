/*
 * Gson request body for the user's info, where lang has no annotation and so keeps the key lang,
 * defaulting to vi.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetUserInfoBody(
    @field:JsonFieldName("access_token")
    val accessToken: String,
    val lang: String = "vi",
)
