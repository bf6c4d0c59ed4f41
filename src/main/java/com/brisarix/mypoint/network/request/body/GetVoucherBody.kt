/*
 * Request body for listing vouchers, serialized by Gson under each annotated snake_case key; unset
 * fields default to descending order, an empty brand id and Vietnamese.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetVoucherBody(
    @JsonFieldName("access_token")
    val accessToken: String? = null,
    @JsonFieldName("list_start")
    val listStart: String? = null,
    @JsonFieldName("list_limit")
    val listLimit: String? = null,
    @JsonFieldName("list_order")
    val listOrder: String? = "DESC",
    @JsonFieldName("brand_id")
    val brandId: String? = "",
    @JsonFieldName("lang")
    val lang: String? = "vi",
)
