/*
 * Wraps the achievements array of a Gson response; the list is null when the key is missing.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Achievements
import com.google.gson.annotations.SerializedName as JsonFieldName

data class AchievementListData(
        @JsonFieldName("achievements")
        val achievements: List<Achievements>?
)
