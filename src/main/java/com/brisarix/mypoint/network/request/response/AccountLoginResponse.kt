/*
 * Carries login account data, which may be null, on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AccountData

data class AccountLoginResponse(
    val data : AccountData?
) : BaseResponse()
