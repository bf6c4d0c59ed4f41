/*
 * Holds a reviewer profile that Gson maps from JSON and nests inside Review; id and siteId are
 * non-null, and Review uses fullName, then phone, for display.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Reviewer(
    @field:JsonFieldName("id") val id: Int,
    @field:JsonFieldName("site_id") val siteId: Int,
    @field:JsonFieldName("full_name") val fullName: String?,
    @field:JsonFieldName("phone") val phone: String?,
    @field:JsonFieldName("email") val email: String?,
    @field:JsonFieldName("address") val address: String?,
    @field:JsonFieldName("avatar") val avatar: String?
)
