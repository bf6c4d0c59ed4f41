/*
 * Response reporting whether a referral code was entered; its data is declared non-null.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.HasInputReferralCodeData

data class HasInputReferralCodeResponse(
    val data : HasInputReferralCodeData
) : BaseResponse()
