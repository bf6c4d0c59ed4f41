package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as sk2

/**
 * markAsSeen defaults to "1" and lang to "vi"; the other fields are required.
 */
data class GetNotificationDetailBody(
    @sk2("access_token")
    val accessToken: String,
    @sk2("notification_id")
    val notificationId: String,
    @sk2("mark_as_seen")
    val markAsSeen: String = "1",
    val device_key: String,
    val lang: String = "vi"
)
