/*
 * Gson-mapped achievement image, and Achievements.backgroundImage reads the url of only the first
 * one.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AchievementImage(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("image_type")
    val image_type: String?,
    @JsonFieldName("image_url")
    val image_url: String?
)
