/*
 * Holds a nullable unread count and a "giftbox_status" flag that defaults to false in the
 * constructor.
 */
package com.brisarix.mypoint.network.request.response

import com.google.gson.annotations.SerializedName as JsonFieldName

data class NotificationUnreadData(
    @JsonFieldName("unread")
    val unread: Int?,

    @JsonFieldName("giftbox_status")
    val giftboxStatus: Boolean = false
)
