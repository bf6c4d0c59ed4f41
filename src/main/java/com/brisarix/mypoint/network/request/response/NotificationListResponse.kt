/*
 * Reply envelope mapping the JSON key "data" to a non-null NotificationListData, unlike the
 * nullable detail reply.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.NotificationListData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class NotificationListResponse(
    @JsonFieldName("data")
    val data: NotificationListData
) : BaseResponse()
