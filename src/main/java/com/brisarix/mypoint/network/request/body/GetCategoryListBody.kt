/*
 * Category list request payload; only accessToken has a JSON name, so device_key and lang
 * serialize under their property names.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class  GetCategoryListBody (
        @field:JsonFieldName("access_token")
        val accessToken: String,
        val device_key: String,
        val lang: String = "vi"
)
