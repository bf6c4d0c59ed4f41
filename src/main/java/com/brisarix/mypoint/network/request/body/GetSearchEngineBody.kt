/*
 * Gson request body for a keyword search with a location filter, where customer id, limit and
 * offset go out as JSON numbers.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * No property has a default, so callers must give offset and limit for every search page.
 */
data class GetSearchEngineBody(
    @field:JsonFieldName("access_token")
    val accessToken: String,
    @field:JsonFieldName("customer_id")
    val customerId: Int,
    @field:JsonFieldName("keyword_search")
    val keywordSearch: String,
    @field:JsonFieldName("filter_location")
    val filterLocation: String,
    @field:JsonFieldName("limit")
    val limit: Int,
    @field:JsonFieldName("offset")
    val offset: Int,
)
