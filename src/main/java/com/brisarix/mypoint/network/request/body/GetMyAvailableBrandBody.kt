/*
 * Brand request payload whose fields are both nullable; accessToken defaults to null and lang to
 * "vi".
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetMyAvailableBrandBody(
        @field:JsonFieldName("access_token") val accessToken: String? = null,
        @field:JsonFieldName("lang") val lang: String? = "vi"
)
