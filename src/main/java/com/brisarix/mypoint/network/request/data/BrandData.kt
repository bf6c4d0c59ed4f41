/*
 * Wraps the single brand object that a Gson response carries under brand.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Brand
import com.google.gson.annotations.SerializedName as JsonFieldName

data class BrandData(
    @JsonFieldName("brand")
    val brand: Brand?
)
