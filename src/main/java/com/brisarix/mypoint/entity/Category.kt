/*
 * Category parsed from JSON and Parcelable; subscribed and isSelected are var so callers can
 * toggle them in place.
 */
package com.brisarix.mypoint.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * subscribed stays a String as received, thumb reads the image_url key, and isSelected has no JSON
 * key.
 */
@Parcelize
data class Category(

    @JsonFieldName("id")
    val id: String?,

    @JsonFieldName("category_code")
    val code: String?,

    @JsonFieldName("category_name")
    val name: String?,

    @JsonFieldName("description")
    val description: String?,

    @JsonFieldName("subscribed")
    var subscribed: String?,

    @JsonFieldName("image_url")
    val thumb: String? = "",

    var isSelected: Boolean = false
) : Parcelable
