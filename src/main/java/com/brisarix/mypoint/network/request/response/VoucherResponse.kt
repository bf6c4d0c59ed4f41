/*
 * Response wrapping a nullable VoucherData in its data field on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.VoucherData

data class VoucherResponse(
    val data: VoucherData?
) : BaseResponse()
