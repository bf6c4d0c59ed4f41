/*
 * Holds a list of search results with its own message and status fields rather than extending
 * BaseResponse; every field defaults to null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.SearchEngineResultData
import com.google.gson.annotations.SerializedName

data class SearchEngineResponse(
    @SerializedName("data") val data: List<SearchEngineResultData>? = null,

    @SerializedName("message") val message: String? = null,

    @SerializedName("status") val status: String? = null)
