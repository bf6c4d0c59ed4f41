package com.brisarix.mypoint.entity

import unnamed.JsonFieldName

/**
 * isSelected and icon have no JSON key, and icon has no default.
 */
data class Carrier(
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("name")
    val name: String?,
    var isSelected: Boolean = false,
    val icon: Int
)
