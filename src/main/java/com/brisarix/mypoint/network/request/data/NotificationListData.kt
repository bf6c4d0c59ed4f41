/*
 * Holds one page of notifications with its paging counts, the unread count and the customer's
 * balance, all parsed by Gson.
 */
package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.CustomerBalance
import com.brisarix.mypoint.entity.Notification
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable, so a response lacking a key yields null rather than a default value.
 */
data class NotificationListData(
    @JsonFieldName("start")
    val start:Int?,
    @JsonFieldName("limit")
    val limit:Int?,
    @JsonFieldName("total")
    val total:Int?,
    @JsonFieldName("unread")
    val unread: Int?,
    @JsonFieldName("list_items")
    val notificationList: List<Notification>?,
    @JsonFieldName("customer_balance")
    val customer_balance: CustomerBalance?
)
