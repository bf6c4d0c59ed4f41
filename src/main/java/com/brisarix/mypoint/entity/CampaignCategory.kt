/*
 * Holds one campaign category parsed from JSON by Gson and turns its reward value into a localized
 * point-back rate string.
 */
package com.brisarix.mypoint.entity

import android.content.Context

import com.brisarix.mypoint.R

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CampaignCategory(
    @JsonFieldName("at_product_category_id")
    val id: String,

    @JsonFieldName("affiliate_category_name")
    val name: String,

    @JsonFieldName("customer_preview_reward_type")
    val type: String?,

    @JsonFieldName("customer_preview_reward_value")
    val rewardValue: String? = "0"
){
    /**
     * A null rewardValue falls back to 0, so "1.5" gives "1.50" and null gives "0.00" before
     * insertion into the string resource.
     */
    fun getPointBackRate(context: Context) = context.getString(R.string.point_back_rate).format(
        (rewardValue?.toDouble() ?: 0f).run { "%.2f".format(this) }
    )
}
