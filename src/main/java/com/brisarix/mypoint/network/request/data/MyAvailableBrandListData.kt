package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Brand
import unnamed.JsonFieldName

/**
 * The property is named brandList but reads the "items" key, and it may be null.
 */
data class MyAvailableBrandListData(
    @JsonFieldName("items")
    val brandList: List<Brand>?
)
