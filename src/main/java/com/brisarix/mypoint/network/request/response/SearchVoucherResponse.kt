package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.VoucherSearchData
import com.google.gson.annotations.SerializedName as sk2

/**
 * data is nullable; callers must handle null before reading the voucher search results.
 */
data class SearchVoucherResponse(@sk2("data") val data: VoucherSearchData?) : BaseResponse()
