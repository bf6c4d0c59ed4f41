package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.NotificationListData
import unnamed.JsonFieldName

/**
 * Data is declared non-null, unlike the nullable data in NotificationDetailResponse.
 */
data class NotificationListResponse(
    @JsonFieldName("data")
    val data: NotificationListData
) : BaseResponse()
