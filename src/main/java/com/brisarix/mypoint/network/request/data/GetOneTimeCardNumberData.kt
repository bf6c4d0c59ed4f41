/*
 * Gson reply holding the one_time_number string, which is null when absent.
 */
package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetOneTimeCardNumberData(
    @JsonFieldName("one_time_number") val oneTimeNumber: String?
)
