package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Brand
import com.google.gson.annotations.SerializedName as JsonFieldName

// Brand APIs section
data class HotBrandListData(
    @JsonFieldName("items")
    val items: List<Brand>,
    @JsonFieldName("start")
    val start: Int,
    @JsonFieldName("limit")
    val limit: Int
)
