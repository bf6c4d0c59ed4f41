package com.brisarix.mypoint.network.request.data

import unnamed.JsonFieldName

/**
 * The feedback id is nullable, so callers must check it before use.
 */
data class FeedbackRequestData(
    @JsonFieldName("feedback_id") val feedbackId: Int?
)
