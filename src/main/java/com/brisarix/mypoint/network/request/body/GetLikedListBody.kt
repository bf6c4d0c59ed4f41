/*
 * Request payload for a paged list filtered by object class name, with start and limit sent as
 * strings rather than numbers and lang defaulting to "vi".
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetLikedListBody(
        @field:JsonFieldName("access_token")
        val accessToken: String,
        @field:JsonFieldName("object_class_name")
        val objectClassName: String,
        @field:JsonFieldName("start")
        val start: String,
        @field:JsonFieldName("limit")
        val limit: String,
        val lang: String = "vi"
)
