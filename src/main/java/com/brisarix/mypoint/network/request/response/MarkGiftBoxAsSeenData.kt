/*
 * Payload of the gift-box seen response: an optional click action type plus parameters string,
 * read from click_action_params into clickActionParam.
 */
package com.brisarix.mypoint.network.request.response

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MarkGiftBoxAsSeenData(
    @JsonFieldName("click_action_type")
    val clickActionType: String?,
    @JsonFieldName("click_action_params")
    val clickActionParam: String?
)
