package com.brisarix.mypoint.network.request.response

import unnamed.JsonFieldName

/**
 * Wraps MarkGiftBoxAsSeenData, which may be null.
 */
data class MarkGiftBoxAsSeenResponse(
    @JsonFieldName("data")
    val data: MarkGiftBoxAsSeenData?
) : BaseResponse()
