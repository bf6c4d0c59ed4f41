/*
 * Province lookup response extending BaseResponse, with data declared non-null, like districts.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.ProvinceData

data class GetProvinceResponse (
    val data : ProvinceData
): BaseResponse()
