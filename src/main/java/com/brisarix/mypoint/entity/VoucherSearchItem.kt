/*
 * Holds one voucher search result as a record of brand and product fields plus a numeric score,
 * with each property bound to its JSON key through the Gson annotation.
 */
package com.brisarix.mypoint.entity

import unnamed.BaseEntity
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Prices and the accumulation rate are kept as strings, so callers must parse them; a missing
 * brandId or productId defaults to 0.
 */
data class VoucherSearchItem(
    @JsonFieldName("brandCategoryName")
    val brandCategoryName: String? = null,
    @JsonFieldName("brandId")
    val brandId: Int = 0,
    @JsonFieldName("brandImageUrl")
    val brandImageUrl: String? = null,
    @JsonFieldName("brandName")
    val brandName: String? = null,
    @JsonFieldName("brandPointAccumulationRate")
    val brandPointAccumulationRate: String? = null,
    @JsonFieldName("id")
    val id: String? = null,
    @JsonFieldName("productId")
    val productId: Int = 0,
    @JsonFieldName("productImageUrl")
    val productImageUrl: String? = null,
    @JsonFieldName("productName")
    val productName: String? = null,
    @JsonFieldName("productPrice")
    val productPrice: String? = null,
    @JsonFieldName("score")
    val score: Double? = 0.0
): BaseEntity()
