package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.LikeData
import unnamed.JsonFieldName

/**
 * Nullable like data; callers handle its absence.
 */
data class LikeRequestResponse (
    @JsonFieldName("data")
    val data : LikeData?
): BaseResponse()
