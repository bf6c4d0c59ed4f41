/*
 * Carries nullable OTP creation data on top of BaseResponse's shared fields.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CreateOTPData

data class CreateOTPResponse(
    val data : CreateOTPData?
) : BaseResponse()
