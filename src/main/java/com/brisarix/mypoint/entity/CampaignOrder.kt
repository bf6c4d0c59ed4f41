/*
 * Maps one campaign order record from JSON through Gson; every property is nullable, so a key
 * absent from the response leaves that property null.
 */
package com.brisarix.mypoint.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Reward state arrives as an Int rather than a Boolean, and the related brand is nested as a Brand
 * object under the "brand" key.
 */
data class CampaignOrder(
    @JsonFieldName("at_order_id")
    val order_id: String?,
    @JsonFieldName("at_transaction_id")
    val transaction_id: String?,
    @JsonFieldName("at_quantity")
    val quantity: Int?,
    @JsonFieldName("customer_rewarded_value")
    val customerRewardedValue: Float?,
    @JsonFieldName("at_sales_time")
    val atSalesTime: String?,
    @JsonFieldName("at_product_price")
    val atProductPrice:Int?,
    @JsonFieldName("at_status")
    val atStatus: String?,
    @JsonFieldName("customer_is_rewarded")
    val customerIsRewarded: Int?,
    @JsonFieldName("at_utm_campaign")
    val at_utm_campaign: Int?,
    @JsonFieldName("brand_id")
    val brand_id: Int?,
    @JsonFieldName("brand")
    val brand: Brand?
)
