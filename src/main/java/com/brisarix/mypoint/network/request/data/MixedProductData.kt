/*
 * Holds one Gson-parsed page of mixed products with its list offset, limit and total count.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.MixedProduct
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

/**
 * The JSON keys carry a list_ prefix that the Kotlin property names drop.
 */
data class MixedProductData(
    @JsonFieldName("list_items")
    val voucherList: ArrayList<MixedProduct>,
    @JsonFieldName("list_start")
    val start:Int,
    @JsonFieldName("list_limit")
    val limit: Int,
    @JsonFieldName("list_total")
    val listTotal: Int
)
