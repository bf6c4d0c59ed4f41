/*
 * Request body for fetching one achievement, serialized by Gson; device_key has no annotation, so
 * it keeps its property name as its JSON key.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetAchievementDetailBody(@JsonFieldName("access_token") val accessToken: String,
                                    @JsonFieldName("achievement_id") val id: String,
                                    @JsonFieldName("lang") val lang: String = "vi",
                                    val device_key: String
)
