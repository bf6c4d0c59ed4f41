package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Brand
import unnamed.JsonFieldName

/**
 * Brand may be null, so check it before reading its fields.
 */
data class BrandData(
    @JsonFieldName("brand")
    val brand: Brand?
)
