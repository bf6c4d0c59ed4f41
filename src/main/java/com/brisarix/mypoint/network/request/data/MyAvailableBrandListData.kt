/*
 * Wraps the brand list that Gson reads from the items key; null when absent.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Brand
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyAvailableBrandListData(
    @JsonFieldName("items")
    val brandList: List<Brand>?
)
