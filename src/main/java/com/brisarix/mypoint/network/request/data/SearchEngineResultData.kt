/*
 * One grouped search result read by Gson: its "groupValue" number and "doclist" contents, both
 * nullable.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.SearchResultContent
import com.google.gson.annotations.SerializedName as JsonFieldName

data class SearchEngineResultData(
    @JsonFieldName("groupValue")
    val groupValue: Int? = 0,
    @JsonFieldName("doclist")
    val resultContent: SearchResultContent? = null
)
