/*
 * Reply envelope whose non-null "data" key holds the NotificationUnreadData counts.
 */
package com.brisarix.mypoint.network.request.response

import com.google.gson.annotations.SerializedName as JsonFieldName

data class NotificationUnreadResponse(
    @JsonFieldName("data")
    val data: NotificationUnreadData
) : BaseResponse()
