package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as sk2

/**
 * Only lang has a default, "vi"; token, news id and device_key are required.
 */
data class GetNewsDetailBody(
    @sk2("access_token")
    val accessToken: String,
    @sk2("website_page_id")
    val newsId: String,
    @sk2("lang")
    val lang: String = "vi",
    val device_key: String,
)
