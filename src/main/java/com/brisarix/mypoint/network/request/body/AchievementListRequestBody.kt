/*
 * Request body for an achievement list; Gson maps its camelCase properties to snake_case keys, and
 * achievementType defaults to "Hunt_Point".
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AchievementListRequestBody(
    @JsonFieldName("access_token")
    val accessToken: String,
    @JsonFieldName("achievement_type")
    val achievementType: String = "Hunt_Point",
    val lang: String = "vi"
)
