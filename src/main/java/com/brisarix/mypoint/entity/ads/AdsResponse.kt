/*
 * Wraps a list of PopupInfo entries as the data of a BaseResponse.
 */
package com.brisarix.mypoint.entity.ads

import com.brisarix.mypoint.network.request.response.BaseResponse

data class AdsResponse(
    val data: List<PopupInfo>
) : BaseResponse()
