/*
 * Gson-serialized request body for one page of notifications, with start and limit sent as
 * strings.
 */
package com.brisarix.mypoint.network.request.body

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The unannotated device_key and lang keep their property names as JSON keys, and getBalance
 * defaults to "1".
 */
data class GetNotificationListBody(
    @field:JsonFieldName("access_token")
    val accessToken: String,
    @field:JsonFieldName("start")
    val start: String,
    @field:JsonFieldName("limit")
    val limit: String,
    @field:JsonFieldName("get_customer_balance")
    val getBalance: String? = "1",
    val device_key: String,
    val lang: String = "vi",
)
