/*
 * Holds a voucher redemption result; data is nullable and stays null when the JSON lacks it.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.RedeemVoucherData
import com.google.gson.annotations.SerializedName

data class RedeemVoucherResponse(@SerializedName("data") val data: RedeemVoucherData?) : BaseResponse()
