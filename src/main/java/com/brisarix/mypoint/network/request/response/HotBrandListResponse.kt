/*
 * Hot brand list response extending BaseResponse, with its data declared non-null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.HotBrandListData

data class HotBrandListResponse(
    val data : HotBrandListData
) : BaseResponse()
