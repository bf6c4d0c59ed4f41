/*
 * Maps the "data" JSON key to a nullable password-check result, extending BaseResponse's common
 * fields.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CheckPasswordData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CheckPasswordResponse(
    @JsonFieldName("data")
    val data: CheckPasswordData?
) : BaseResponse()
