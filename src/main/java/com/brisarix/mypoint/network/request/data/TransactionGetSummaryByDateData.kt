/*
 * Transaction summary by date read by Gson: nullable "month" data plus a nullable list of "days".
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.MyDay
import com.brisarix.mypoint.entity.MyMonth
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TransactionGetSummaryByDateData(
    @JsonFieldName("month")
    val month: MyMonth?,
    @JsonFieldName("days")
    val days: List<MyDay>?,

    )
