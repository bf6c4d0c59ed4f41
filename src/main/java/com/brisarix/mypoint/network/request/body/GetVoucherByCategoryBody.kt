/*
 * Request body for the vouchers of one category, with every field a required string; device_key
 * has no annotation, so Gson writes the property name itself as its key.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetVoucherByCategoryBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("channel_code")
    val channelCode: String,
    @JsonFieldName("category_code")
    val categoryCode: String,
    @JsonFieldName("orderByPriceASC")
    val orderByPriceASC: String,
    @JsonFieldName("start")
    val start: String,
    @JsonFieldName("limit")
    val limit: String,
    val device_key: String
)
