/*
 * Reply envelope mapping the JSON key "data" to a non-null OTPData payload.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.OTPData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class OTPResponse(
    @JsonFieldName("data")
    val data: OTPData
) : BaseResponse()
