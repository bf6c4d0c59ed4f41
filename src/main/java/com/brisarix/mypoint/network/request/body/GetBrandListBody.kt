/*
 * Request body for paging a brand list, with start and limit passed as strings.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unlike the other bodies here, it extends BaseBody and declares no lang field.
 */
data class GetBrandListBody(@JsonFieldName("access_token") val accessToken: String,
                            @JsonFieldName("start") val start: String,
                            @JsonFieldName("limit") val limit: String): BaseBody()
