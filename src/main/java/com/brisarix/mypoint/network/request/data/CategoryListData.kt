/*
 * Wraps the category array that a Gson response carries under list_items.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Category
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CategoryListData(
    @JsonFieldName("list_items")
    val categoryList: List<Category>?
)
