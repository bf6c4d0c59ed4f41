/*
 * Response extending BaseResponse for a feedback request; Gson fills the nullable data from the
 * JSON key data.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.FeedbackRequestData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class FeedbackRequestResponse (
    @JsonFieldName("data")
    val data : FeedbackRequestData?
) : BaseResponse()
