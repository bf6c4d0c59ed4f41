/*
 * Response carrying VoucherListData in a non-null data field on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.VoucherListData

data class VoucherListResponse(

    val data: VoucherListData

) : BaseResponse()
