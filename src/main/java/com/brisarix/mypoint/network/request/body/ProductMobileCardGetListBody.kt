/*
 * Request body for listing mobile card products one page at a time, where start and limit carry
 * the paging as strings.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ProductMobileCardGetListBody(
    @JsonFieldName("access_token")
    val accessToken: String?,
    @JsonFieldName("brand_codes")
    val brandCodes: String? = "VIETTEL,VINAPHONE,MOBIFONE",
    @JsonFieldName("start")
    val start: String? = "0",
    @JsonFieldName("limit")
    val limit: String? = "100",
    @JsonFieldName("lang")
    val lang: String? = "vi"
)
