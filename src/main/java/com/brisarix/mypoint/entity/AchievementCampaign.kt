/*
 * Gson-mapped campaign details nested in an achievement, with start and end dates kept as the raw
 * strings received and all fields nullable.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AchievementCampaign(
    @JsonFieldName("campaign_name")
    val campaign_name: String?,
    @JsonFieldName("campaign_description")
    val campaign_description: String?,
    @JsonFieldName("start_date")
    val start_date: String?,
    @JsonFieldName("end_date")
    val end_date: String?
)
