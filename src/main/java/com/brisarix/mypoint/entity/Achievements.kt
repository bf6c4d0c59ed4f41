/*
 * Gson-mapped achievement record with nested language text, images and campaign. Its derived
 * properties turn the nullable fields into non-null display values. Missing data becomes an empty
 * string or View.INVISIBLE, so views bound to these getters need no null checks.
 */
package com.brisarix.mypoint.entity

import android.view.View
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Achievements(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("achievement_name")
    val achievement_name: String?,
    @JsonFieldName("achievement_icon_url")
    val achievement_icon_url: String?,
    @JsonFieldName("max_reward_points")
    val max_reward_points: Int?,
    @JsonFieldName("click_action_type")
    val click_action_type: String?,
    @JsonFieldName("click_action_param")
    val click_action_param: String?,
    @JsonFieldName("criteria_campaign_id")
    val criteria_campaign_id: String?,
    @JsonFieldName("achievement_status")
    val achievement_status: String?,
    @JsonFieldName("like_id")
    val like_id: String?,
    @JsonFieldName("like_count")
    val like_count: String?,
    @JsonFieldName("images")
    val images: List<AchievementImage>?,
    @JsonFieldName("language")
    val language: Language?,
    @JsonFieldName("campaign")
    val campaign: AchievementCampaign?
) {
    /**
     * A null language or a null label gives "".
     */
    val achievementAction: String
        get() = if(language == null) "" else language.click_action_label ?: ""

    /**
     * Only positive points become text: 50 gives "50", while 0, negative values or null give "".
     */
    val achievementRewardPoint: String
        get() = if(max_reward_points == null) "" else if(max_reward_points > 0) "${max_reward_points}" else ""

    /**
     * Matches achievementRewardPoint: VISIBLE only above zero, otherwise INVISIBLE, so the empty
     * slot keeps its space.
     */
    val achievementRewardPointVisibility: Int
        get() = if(max_reward_points == null) View.INVISIBLE else if(max_reward_points > 0) View.VISIBLE else View.INVISIBLE

    val achievementSubTitle: String
        get() = if(language == null) "" else language.description ?: ""

    val achievementTitle: String
        get() = if(language == null) "" else language.title ?: ""

    /**
     * Uses the first image's url; a null or empty list, or a null url, gives "".
     */
    val backgroundImage: String
        get() = if(images == null || images.isEmpty()) "" else images[0].image_url ?: ""
}
