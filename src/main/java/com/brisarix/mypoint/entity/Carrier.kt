/*
 * Carrier option: id and name come from JSON, while the selection flag and icon are set locally.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Carrier(
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("name")
    val name: String?,
    var isSelected: Boolean = false,
    val icon: Int
)
