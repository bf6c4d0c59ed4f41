/*
 * Request body that pairs a feedback_id with image data sent as a string, plus the access token
 * and a lang that defaults to vi.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class FeedbackAddImageRequestBody(@JsonFieldName("access_token") val accessToken: String,
                                       @JsonFieldName("feedback_id") val feedbackId: String,
                                        @JsonFieldName("image_data") val imageData: String,
                                        val lang: String = "vi"
)
