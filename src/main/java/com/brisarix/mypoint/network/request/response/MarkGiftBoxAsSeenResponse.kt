/*
 * Response extending BaseResponse whose nullable data carries the gift-box click action payload.
 */
package com.brisarix.mypoint.network.request.response

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MarkGiftBoxAsSeenResponse(
    @JsonFieldName("data")
    val data: MarkGiftBoxAsSeenData?
) : BaseResponse()
