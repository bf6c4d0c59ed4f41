/*
 * Gson request body for the province list, which defaults to country code VN and language vi when
 * callers leave them out.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetProvinceBody(
    @field:JsonFieldName("access_token")
    val accessToken: String,
    @field:JsonFieldName("country_code2")
    val countryCode2: String = "VN",
    @field:JsonFieldName("lang")
    val lang: String = "vi",
)
