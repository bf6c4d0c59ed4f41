/*
 * Holds one Gson-parsed ranking page: its start offset, limit and customer list.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.Customer
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Absent JSON keys leave these nullable fields null.
 */
data class GetRankingData(
    @JsonFieldName("start")
    val start: Int?,
    @JsonFieldName("limit")
    val limit: Int?,
    @JsonFieldName("customer_list")
    val customerList: List<Customer>?
)
