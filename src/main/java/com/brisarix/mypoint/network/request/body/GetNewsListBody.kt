/*
 * Gson request body for a paged news list from one folder; every field is required, and start and
 * limit are sent as strings.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName

data class GetNewsListBody(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("folder_uri")
    val folderUri: String,
    @SerializedName("start")
    val start: String,
    @SerializedName("limit")
    val limit: String,
    val device_key: String,
)
