package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Product
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * danh sách thẻ cào điện thoại hoặc voucher
 */
data class ProductMobileCardGetListData(
    @JsonFieldName("products")
    val productList: List<Product>?
)
