/*
 * Request body for one voucher's details by id, with Vietnamese as the default language.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetVoucherDetailBody(
    @JsonFieldName("access_token")
    val accessToken: String?,
    @JsonFieldName("voucher_id")
    val voucherId: String,
    @JsonFieldName("lang")
    val lang: String? = "vi",
)
