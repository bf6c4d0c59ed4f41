package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as sk2

/**
 * No field has a default; start and limit are paging values sent as Strings.
 */
data class GetNewsListBody(
    @sk2("access_token")
    val accessToken: String,
    @sk2("folder_uri")
    val folderUri: String,
    @sk2("start")
    val start: String,
    @sk2("limit")
    val limit: String,
    val device_key: String,
)
