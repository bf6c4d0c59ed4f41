/*
 * Holds a campaign's name, description and start and end date strings as mapped by Gson;
 * description defaults to empty.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyJoiningCampaign(
    @JsonFieldName("campaign_name") val campaign_name: String?,
    @JsonFieldName("campaign_description") val description: String = "",
    @JsonFieldName("start_date") val start_date: String?,
    @JsonFieldName("end_date") val end_date: String?
)
