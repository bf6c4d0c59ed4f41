/*
 * Wraps a one-time card number payload alongside the shared BaseResponse fields.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.GetOneTimeCardNumberData

data class OneTimeCardNumberResponse(val data: GetOneTimeCardNumberData) : BaseResponse()
