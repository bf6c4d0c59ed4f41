/*
 * Binds the JSON key "data" to a nullable achievement list, extending BaseResponse's common
 * fields.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AchievementListData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class AchievementListResponse (
    @JsonFieldName("data")
    val data : AchievementListData?
): BaseResponse()
