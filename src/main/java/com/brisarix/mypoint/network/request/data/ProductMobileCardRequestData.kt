package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.CustomerBalance
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * data yêu cầu rút thẻ cào điện hoặc voucher
 */
data class ProductMobileCardRequestData(
    @JsonFieldName("item_ids")
    val itemIds: String?,
    @JsonFieldName("customer_balance")
    val customerBalance: CustomerBalance?
)
