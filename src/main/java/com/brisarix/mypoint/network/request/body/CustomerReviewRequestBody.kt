/*
 * Payload submitting a customer review, with content and rating, for an object named by class and
 * nullable id.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * reviewRating serializes as a JSON number.
 */
data class CustomerReviewRequestBody (
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("object_class_name")
    val objectClassName: String,
    @JsonFieldName("object_id")
    val objectId: String?,
    @JsonFieldName("review_content")
    val reviewContent: String,
    @JsonFieldName("review_rating")
    val reviewRating: Int,
    val lang: String = "vi"
)
