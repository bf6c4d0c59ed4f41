/*
 * Wraps a nullable cash-back order list payload on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CashBackOrderListData

data class CashBackOrderListResponse(
    val data: CashBackOrderListData?
) : BaseResponse()
