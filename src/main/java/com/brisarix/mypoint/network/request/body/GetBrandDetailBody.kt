/*
 * Request body asking for one brand's detail.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetBrandDetailBody(@JsonFieldName("access_token") val accessToken: String,
                              @JsonFieldName("brand_id") val newsId: String, @JsonFieldName("lang") val lang: String = "vi")
