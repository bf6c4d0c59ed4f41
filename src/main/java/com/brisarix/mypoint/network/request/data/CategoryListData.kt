package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Category
import unnamed.JsonFieldName

/**
 * Categories are read from list_items, and the list itself may be null.
 */
data class CategoryListData(
    @JsonFieldName("list_items")
    val categoryList: List<Category>?
)
