/*
 * District request payload scoped to one province code; each field has an explicit JSON name and
 * lang defaults to "vi".
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetDistrictBody(
    @field:JsonFieldName("access_token")
    val accessToken : String,
    @field:JsonFieldName("province_code")
    val provinceCode : String,
    @field:JsonFieldName("lang")
    val lang: String = "vi"
)
