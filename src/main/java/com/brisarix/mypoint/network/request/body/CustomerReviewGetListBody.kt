/*
 * Payload requesting a page of reviews for an object, named by class and nullable id.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The paging values start and limit are sent as strings, not numbers.
 */
data class CustomerReviewGetListBody (
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("object_class_name")
    val objectClassName: String,
    @JsonFieldName("object_id")
    val objectId: String?,
    @JsonFieldName("start")
    val start: String,
    @JsonFieldName("limit")
    val limit: String,
    @JsonFieldName("show_order_direction")
    val showOrderDirection: String,
    val lang: String = "vi"
)
