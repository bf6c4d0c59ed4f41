/*
 * Holds a mobile plan decoded by Gson, plus a mutable isSelected flag that defaults to false and
 * has no annotated key.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MobilePlan(
    @JsonFieldName("id") val id: Int?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("point") val point: Int?,
    var isSelected : Boolean = false
)
