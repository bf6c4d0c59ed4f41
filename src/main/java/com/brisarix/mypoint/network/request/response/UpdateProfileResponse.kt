/*
 * Response wrapping a nullable AccountData in its data field on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AccountData

data class UpdateProfileResponse(
    val data: AccountData?
) : BaseResponse()
