/*
 * Gson request body for store details, where the newsId property is sent under the key brand_id
 * and lang defaults to vi.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetStoreDetailBody(
    @field:JsonFieldName("access_token")
    val accessToken: String,
    @field:JsonFieldName("brand_id")
    val newsId: String,
    @field:JsonFieldName("lang")
    val lang: String = "vi",
)
