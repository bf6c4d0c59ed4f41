/*
 * Maps one liked-voucher entry from JSON through Gson field names. Each field is nullable, so
 * missing keys come through as null, and the nested "detail" object becomes a Voucher.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class FavouriteVoucherItem(@field:JsonFieldName("like_id")val likeId: Int?,
                                @field:JsonFieldName("object_class_name")val objectClassName: String?,
                                @field:JsonFieldName("object_id")val objectId: Int?,
                                @field:JsonFieldName("object_title")val objectTitle: String?,
                                @field:JsonFieldName("object_avatar")val objectAvatar: String?,
                                @field:JsonFieldName("detail")val objectVoucher: Voucher?)
