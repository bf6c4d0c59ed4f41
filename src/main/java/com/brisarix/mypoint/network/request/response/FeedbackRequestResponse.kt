package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.FeedbackRequestData
import unnamed.JsonFieldName

/**
 * Nullable data annotated with the "data" key.
 */
data class FeedbackRequestResponse (
    @JsonFieldName("data")
    val data : FeedbackRequestData?
) : BaseResponse()
