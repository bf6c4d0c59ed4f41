/*
 * Reply envelope mapping the JSON key "data" to a nullable NotificationDetailData, so callers must
 * handle null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.NotificationDetailData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class NotificationDetailResponse(
    @JsonFieldName("data")
    val data: NotificationDetailData?
) : BaseResponse()
