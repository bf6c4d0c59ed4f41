/*
 * Holds a nullable MyJoining list read from the JSON key "achievements" into items.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.entity.MyJoining
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyJoiningListData(
    @JsonFieldName("achievements")
    val items: List<MyJoining>?
)
