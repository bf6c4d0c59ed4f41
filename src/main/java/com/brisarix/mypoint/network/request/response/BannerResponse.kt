/*
 * Deserializes the "data" key into nullable banner content on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.BannerData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class BannerResponse (
    @JsonFieldName("data")
    val data: BannerData?
) : BaseResponse()
