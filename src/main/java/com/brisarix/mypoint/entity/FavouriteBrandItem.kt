/*
 * Maps one liked-brand entry from JSON through Gson field names. Every field is nullable, so
 * missing keys stay null, and the nested "detail" object is parsed as a Brand.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class FavouriteBrandItem(@field:JsonFieldName("like_id") val likeId: Int?,
        @field:JsonFieldName("object_class_name") val objectClassName: String?,
        @field:JsonFieldName("object_id") val objectId: Int?,
        @field:JsonFieldName("object_title") val objectTitle: String?,
        @field:JsonFieldName("object_avatar") val objectAvatar: String?,
        @field:JsonFieldName("detail") val objectBrand: Brand?)
