/*
 * Maps the JSON key data to a nullable BrandData through Gson's SerializedName, imported as
 * JsonFieldName.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.BrandData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class StoreDetailResponse(
    @JsonFieldName("data")
    val data: BrandData?
): BaseResponse()
