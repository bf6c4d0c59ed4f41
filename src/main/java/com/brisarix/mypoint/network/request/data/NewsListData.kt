/*
 * Holds one Gson-parsed page of news items with its start offset and limit.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.News
import com.google.gson.annotations.SerializedName as JsonFieldName

data class NewsListData(
    @JsonFieldName("items")
    val newsList: List<News>,
    @JsonFieldName("start")
    val start:Int,
    @JsonFieldName("limit")
    val limit:Int
)
