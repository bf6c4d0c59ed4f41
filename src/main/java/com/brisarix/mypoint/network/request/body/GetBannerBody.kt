/*
 * Request body for banners, filtered by position_code, which may be null; lang defaults to vi.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetBannerBody(@JsonFieldName("access_token") val accessToken: String,
                         @JsonFieldName("position_code") val positionCode: String?,
                         val device_key: String,
                          val lang: String = "vi")
