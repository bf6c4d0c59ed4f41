/*
 * Request body for deleting a notification, serialized to JSON by Gson.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * device_key and lang keep their property names as JSON keys, and lang defaults to vi.
 */
data class DeleteNotificationBody(@JsonFieldName("access_token") val accessToken: String,
                                  @JsonFieldName("notification_id")val notificationId: String?,
                                  val device_key: String,
                                  val lang: String = "vi")
