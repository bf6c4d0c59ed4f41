/*
 * Returns the registered account as nullable AccountData alongside BaseResponse fields.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AccountData

data class RegisterResponse(val data: AccountData?) : BaseResponse()
