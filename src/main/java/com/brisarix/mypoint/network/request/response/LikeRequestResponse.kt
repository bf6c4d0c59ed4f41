/*
 * Like request response extending BaseResponse; Gson maps the JSON key data to nullable like data.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.LikeData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class LikeRequestResponse (
    @JsonFieldName("data")
    val data : LikeData?
): BaseResponse()
