/*
 * Holds four optional text fields that Gson fills from the JSON keys named in the annotations; a
 * key missing from the JSON leaves its field null.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Language(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("click_action_label")
    val click_action_label: String?,
    @JsonFieldName("about_achievement_in_website_page")
    val about_achievement_in_website_page: String?,
)
