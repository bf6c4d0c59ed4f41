/*
 * District lookup response; unlike the nullable payloads here, its data is declared non-null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.DistrictData

data class GetDistrictResponse (
    val data : DistrictData
): BaseResponse()
