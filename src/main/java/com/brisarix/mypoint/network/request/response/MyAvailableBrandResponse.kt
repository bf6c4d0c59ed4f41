/*
 * Wraps a nullable MyAvailableBrandListData payload in a BaseResponse-derived reply envelope.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.MyAvailableBrandListData

data class MyAvailableBrandResponse(
    val data: MyAvailableBrandListData?
) : BaseResponse()
