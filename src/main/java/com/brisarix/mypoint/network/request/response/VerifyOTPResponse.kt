/*
 * Response carrying VerifyOTPData in a non-null data field on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.VerifyOTPData

data class VerifyOTPResponse(
    val data: VerifyOTPData
): BaseResponse()
