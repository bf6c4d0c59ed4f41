package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CheckPasswordData
import unnamed.JsonFieldName

/**
 * Nullable data, so a password check result may be absent entirely.
 */
data class CheckPasswordResponse(
    @JsonFieldName("data")
    val data: CheckPasswordData?
) : BaseResponse()
