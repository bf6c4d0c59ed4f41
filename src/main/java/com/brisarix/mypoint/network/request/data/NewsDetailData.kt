package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.PageDetail
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * news section APIs
 */
data class NewsDetailData(
    @JsonFieldName("page_detail")
    val pageDetail:PageDetail
)
