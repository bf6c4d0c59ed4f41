/*
 * Request body carrying an access token plus status, is_confirmed and customer_is_rewarded values,
 * each an optional string that defaults to null.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CashBackOrderListBody (
    @JsonFieldName("access_token") val accessToken: String? = null,
    @JsonFieldName("status") val status: String? = null,
    @JsonFieldName("is_confirmed") val is_confirmed: String? = null,
    @JsonFieldName("customer_is_rewarded") val customer_is_rewarded: String? = null,
)
