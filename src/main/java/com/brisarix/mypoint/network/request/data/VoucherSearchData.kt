/*
 * Gson maps the "voucher_list" array; name has no annotation, so Gson matches it by its own field
 * name.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Voucher
import com.google.gson.annotations.SerializedName as JsonFieldName

data class VoucherSearchData(
        @field:JsonFieldName("voucher_list")
        val voucherList: List<Voucher>?,
        var name: String?
)
