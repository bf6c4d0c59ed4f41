/*
 * Gson request body for one page of rankings, with the counter period type, start and limit all
 * sent as strings.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * device_key and lang carry no annotation, so their JSON keys match the property names.
 */
data class GetRankingBody(
    @field:JsonFieldName("access_token")
    val accessToken: String,
    @field:JsonFieldName("counter_period_type")
    val counterType: String,
    @field:JsonFieldName("start")
    val start: String,
    @field:JsonFieldName("limit")
    val limit: String,
    val device_key: String,
    val lang: String = "vi",
)
