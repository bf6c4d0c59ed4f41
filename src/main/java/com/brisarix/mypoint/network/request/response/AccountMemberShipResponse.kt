/*
 * Maps the JSON key "data" onto nullable membership details, using Gson's SerializedName aliased
 * as JsonFieldName.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AccountMembershipData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class AccountMemberShipResponse (
    @JsonFieldName("data")
    val data : AccountMembershipData?
) : BaseResponse()
