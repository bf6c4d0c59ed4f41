/*
 * Request body for a paged achievement list, sent through Gson, with start and limit as strings
 * and defaults of "Earn_Point" for the type and "vi" for lang.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetAchievementListBody(@JsonFieldName("access_token") val accessToken: String,
                                  @JsonFieldName("start") val start: String,
                                  @JsonFieldName("limit") val limit: String,
                                  @JsonFieldName("achievement_type") val achievementType: String = "Earn_Point",
                                  val device_key: String,
                                  val lang: String = "vi"
)
