/*
 * Gson request body for one notification's detail. markAsSeen defaults to the string "1" and lang
 * to "vi", so callers need only the token, id and device_key.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName

data class GetNotificationDetailBody(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("notification_id")
    val notificationId: String,
    @SerializedName("mark_as_seen")
    val markAsSeen: String = "1",
    val device_key: String,
    val lang: String = "vi"
)
