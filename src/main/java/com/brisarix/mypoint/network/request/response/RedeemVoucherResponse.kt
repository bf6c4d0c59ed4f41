package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.RedeemVoucherData
import com.google.gson.annotations.SerializedName as sk2

/**
 * data is nullable; callers must handle a null payload before reading voucher fields.
 */
data class RedeemVoucherResponse(@sk2("data") val data: RedeemVoucherData?) : BaseResponse()
