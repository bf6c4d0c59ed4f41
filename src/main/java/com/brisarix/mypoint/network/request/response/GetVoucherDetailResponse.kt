/*
 * Voucher detail response whose nullable data is the Voucher entity itself, not a wrapper.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.entity.Voucher

data class GetVoucherDetailResponse(
    val data: Voucher?
) : BaseResponse()
