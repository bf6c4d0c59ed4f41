package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AchievementListData
import unnamed.JsonFieldName

/**
 * Nullable data, so callers must handle a response with no achievement list.
 */
data class AchievementListResponse (
    @JsonFieldName("data")
    val data : AchievementListData?
): BaseResponse()
