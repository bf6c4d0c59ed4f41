package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Notification
import unnamed.JsonFieldName

/**
 * Notification section APIs
 */
data class NotificationDetailData(
    @JsonFieldName("notification")
    val notification:Notification?
)
