/*
 * Gson request body that asks for one news page, sending newsId under the website_page_id key,
 * with lang defaulting to "vi".
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName

data class GetNewsDetailBody(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("website_page_id")
    val newsId: String,
    @SerializedName("lang")
    val lang: String = "vi",
    val device_key: String,
)
