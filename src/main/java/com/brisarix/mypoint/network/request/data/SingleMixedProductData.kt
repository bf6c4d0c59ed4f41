/*
 * Gson response wrapper holding one MixedProduct, declared non-null, under the "item" key.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.MixedProduct
import com.google.gson.annotations.SerializedName as JsonFieldName

data class SingleMixedProductData(
    @JsonFieldName("item")
    val item: MixedProduct
)
