package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.PageDetail
import unnamed.JsonFieldName

/**
 * news section APIs
 */
data class NewsDetailData(
    @JsonFieldName("page_detail")
    val pageDetail:PageDetail
)
