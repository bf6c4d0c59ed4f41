/*
 * Response extending BaseResponse; Gson maps the JSON key data to a nullable favourite-voucher
 * list payload, so callers null-check it.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.FavouriteVoucherListData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class FavouriteVoucherListResponse (
    @JsonFieldName("data")
    val data : FavouriteVoucherListData?
): BaseResponse()
