/*
 * Pairs cashback orders, read from list_items, with a summary object of totals.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.CampaignOrder
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CashBackOrderListData(
    @JsonFieldName("list_items")
    val orders: List<CampaignOrder>,
    @JsonFieldName("summary")
    val summary: CashBackOrderListSummary
)
