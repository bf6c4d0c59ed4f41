/*
 * Holds localized texts for an achievement as mapped by Gson; MyJoining prefers its title,
 * description and action label.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyJoiningLanguague(
    @JsonFieldName("language_code") val language_code: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String = "",
    @JsonFieldName("click_action_label") val clickActionLabel:String?
)
