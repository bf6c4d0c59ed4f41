/*
 * Holds the password-change login payload as non-nullable data, extending BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AccountLoginForPasswordChangeData

data class AccountLoginForPasswordChangeResponse(
    val data : AccountLoginForPasswordChangeData
) : BaseResponse()
