/*
 * Reads brand details from the "data" JSON key, leaving null when absent, alongside BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.BrandData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class BrandDetailResponse (
    @JsonFieldName("data")
    val data : BrandData?
) : BaseResponse()
