/*
 * Wraps a nullable MyAvailableStoreListData payload in a BaseResponse-derived reply envelope.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.MyAvailableStoreListData

data class MyAvailableStoreResponse(
    val data: MyAvailableStoreListData?
) : BaseResponse()
