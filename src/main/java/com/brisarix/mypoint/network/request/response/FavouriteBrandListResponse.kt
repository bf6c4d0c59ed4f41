/*
 * Response extending BaseResponse; Gson binds the JSON key data to a nullable favourite-brand list
 * payload.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.FavouriteBrandListData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class FavouriteBrandListResponse(
    @JsonFieldName("data")
    val data: FavouriteBrandListData?
) : BaseResponse()
