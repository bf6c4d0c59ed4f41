/*
 * Bank item with JSON-named id and name, plus an icon value and a mutable selection flag that
 * starts false.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Bank(
    @JsonFieldName(value = "id")
    val id: Int?,
    @JsonFieldName(value = "name")
    val name: String?,
    var isSelected: Boolean = false,
    val icon: Int?
)
