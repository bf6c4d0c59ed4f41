/*
 * Response to entering a referral code, with nullable result data, extending BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.InputReferralCodeData

data class InputReferralCodeResponse(
    val data : InputReferralCodeData?
) : BaseResponse()
