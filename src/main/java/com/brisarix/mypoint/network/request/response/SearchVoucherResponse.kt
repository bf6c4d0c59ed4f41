/*
 * Wraps voucher search results from the JSON "data" key; the payload may be null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.VoucherSearchData
import com.google.gson.annotations.SerializedName

data class SearchVoucherResponse(@SerializedName("data") val data: VoucherSearchData?) : BaseResponse()
