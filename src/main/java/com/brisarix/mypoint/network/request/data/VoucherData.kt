/*
 * Gson maps one page of vouchers and its paging values (start offset, page limit and overall
 * total), all read from keys prefixed with "list_".
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Voucher
import com.google.gson.annotations.SerializedName as JsonFieldName

data class VoucherData(
        @field:JsonFieldName("list_items")
        val voucherList: ArrayList<Voucher>,
        @field:JsonFieldName("list_start")
        val start: Int,
        @field:JsonFieldName("list_limit")
        val limit: Int,
        @field:JsonFieldName("list_total")
        val listTotal: Int )
