package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.SearchEngineResultData
import com.google.gson.annotations.SerializedName as sk2

/**
 * This is not a BaseResponse, so it declares its own message and status. Every field defaults to
 * null, so Kotlin also generates a no-arg constructor.
 */
data class SearchEngineResponse(
    @sk2("data") val data: List<SearchEngineResultData>? = null,

    @sk2("message") val message: String? = null,

    @sk2("status") val status: String? = null)
