/*
 * Gson reply holding a list of reviews and a total count, either of which may be absent.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Review

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CustomerReviewGetListData(
    @JsonFieldName("items") val items: List<Review>?,
    @JsonFieldName("total") val total: Int?
)
