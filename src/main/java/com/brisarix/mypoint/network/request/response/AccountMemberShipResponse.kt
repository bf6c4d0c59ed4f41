package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.AccountMembershipData
import unnamed.JsonFieldName

/**
 * As a data class, equality compares only data, not BaseResponse properties.
 */
data class AccountMemberShipResponse (
    @JsonFieldName("data")
    val data : AccountMembershipData?
) : BaseResponse()
