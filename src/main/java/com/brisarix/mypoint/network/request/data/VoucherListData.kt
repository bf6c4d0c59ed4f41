/*
 * Gson maps a voucher page whose paging keys are start, limit and total, all nullable.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Voucher
import com.google.gson.annotations.SerializedName as JsonFieldName

data class VoucherListData(
        @field:JsonFieldName("list_items")
        val voucherList: ArrayList<Voucher>?,
        @field:JsonFieldName("start")
        val start: Int?,
        @field:JsonFieldName("limit")
        val limit: Int?,
        @field:JsonFieldName("total")
        val total: Int?,
        var categoryName: String?,
        var categoryCode: String?
)
