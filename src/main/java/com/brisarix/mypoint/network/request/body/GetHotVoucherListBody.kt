/*
 * Hot voucher list request payload; device_key has no annotation, so it serializes under that same
 * name.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GetHotVoucherListBody (
        @field:JsonFieldName("access_token")
        val accessToken: String,
        val device_key: String
)
