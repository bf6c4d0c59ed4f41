package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Achievements
import unnamed.JsonFieldName

/**
 * Callers must handle a null list as well as an empty one.
 */
data class AchievementListData(
        @JsonFieldName("achievements")
        val achievements: List<Achievements>?
)
