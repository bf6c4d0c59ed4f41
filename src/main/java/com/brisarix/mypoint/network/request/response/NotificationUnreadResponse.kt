package com.brisarix.mypoint.network.request.response

import unnamed.JsonFieldName

/**
 * Data is declared non-null, so callers read unread and giftboxStatus directly.
 */
data class NotificationUnreadResponse(
    @JsonFieldName("data")
    val data: NotificationUnreadData
) : BaseResponse()
