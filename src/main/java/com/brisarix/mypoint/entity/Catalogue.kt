/*
 * Catalogue entry read from JSON by Gson; @Parcelize generates the Parcelable code so it can
 * travel in a Bundle or Intent.
 */
package com.brisarix.mypoint.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields are nullable, so missing JSON keys leave nulls.
 */
@Parcelize
data class Catalogue(
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("catalogue_code")
    val catalogueCode: String?,
    @JsonFieldName("catalogue_name")
    val catalogueName: String?,
    @JsonFieldName("image_url")
    val imageUrl: String?
): Parcelable
