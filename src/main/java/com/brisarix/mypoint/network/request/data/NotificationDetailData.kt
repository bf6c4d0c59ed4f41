package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Notification
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Notification section APIs
 */
data class NotificationDetailData(
    @JsonFieldName("notification")
    val notification:Notification?
)
