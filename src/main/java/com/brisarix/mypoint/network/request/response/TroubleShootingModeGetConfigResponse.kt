/*
 * Gson's SerializedName, aliased JsonFieldName, fills the nullable data field from JSON key data
 * with TroubleShootingModeConfigData on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.TroubleShootingModeConfigData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TroubleShootingModeGetConfigResponse(
    @JsonFieldName("data")
    val data: TroubleShootingModeConfigData?
) : BaseResponse()
