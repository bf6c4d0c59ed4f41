/*
 * Gson payload holding one feedback_id, which may be null.
 */
package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class FeedbackRequestData(
    @JsonFieldName("feedback_id") val feedbackId: Int?
)
