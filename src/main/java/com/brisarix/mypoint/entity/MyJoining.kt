/*
 * Models one achievement entry mapped from JSON by Gson; its getters prefer the localized language
 * block's title and description, falling back to achievementName and the page detail's subTitle,
 * and pick out the cover image.
 */
package com.brisarix.mypoint.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyJoining(
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("achievement_name") val achievementName: String?,
    @JsonFieldName("achievement_icon_url") val thumbnail: String = "",
    @JsonFieldName("max_reward_points") val maxRewardPoints: String?,
    @JsonFieldName("like_count") val likeCount: Int = 0,
    @JsonFieldName("like_id") var likeId: String?,
    @JsonFieldName("images") val images: List<Image>?,
    @JsonFieldName("about_achievement_in_website_page_details") val pageDetail: PageDetail?,
    @JsonFieldName("language") val language: MyJoiningLanguague?,
    @JsonFieldName("click_action_type") val clickActionType: String?,
    @JsonFieldName("click_action_param") val clickActionParams: String?,
    @JsonFieldName("campaign") val campaign: MyJoiningCampaign?,
) {

    fun getTitle(): String? {
        return if (language != null && !TextUtils.isEmpty(language.title)) {
            language.title
        } else {
            achievementName
        }
    }

    fun getLikeIdInt() : Int{
        try {
            // A null or non-numeric likeId yields 0 instead of throwing.
            return likeId?.toInt() ?: 0
        }catch (e:Exception){
            //ignore this
        }
        return 0
    }

    fun getDetail(): String? {
        // description defaults to an empty string, so an absent value also falls through to the
        // page detail.
        return if (language != null && !TextUtils.isEmpty(language.description)) {
            language.description
        } else {
            pageDetail?.subTitle//last chance
        }
    }

    /**
     * Returns the first image whose isCover() is true, or null when none is or the list is null or
     * empty.
     */
    fun getCoverImage(): Image? {
        if(images != null && images.isNotEmpty()) {
            for (item in images) {
                if (item.isCover()){
                    return item
                }
            }
        }
        return null
    }

    /**
     * Null when no language block is present.
     */
    fun getActionButtonText():String?{
        return language?.clickActionLabel
    }
}
