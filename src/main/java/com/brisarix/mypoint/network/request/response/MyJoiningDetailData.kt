/*
 * Holds one non-null MyJoining read from the JSON key "achievement".
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.entity.MyJoining
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyJoiningDetailData(
    @JsonFieldName("achievement")
    val achievement: MyJoining
)
