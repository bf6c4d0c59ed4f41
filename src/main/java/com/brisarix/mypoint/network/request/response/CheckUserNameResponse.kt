/*
 * Reuses AccountData, nullable, as the payload for a username check.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AccountData

data class CheckUserNameResponse(
    val data : AccountData?
) : BaseResponse()
