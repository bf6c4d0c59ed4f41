/*
 * Holds cashback order totals from Gson; both arrive as strings and are kept unparsed.
 */
package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CashBackOrderListSummary(
    @JsonFieldName("total_order_number")
    val totalOrderNumber: String?,
    @JsonFieldName("total_reward_value")
    val totalRewardValue: String?
)
