package com.brisarix.mypoint.network.request.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * data truyền lên khi tiến hành đổi điểm lấy quà
 */
data class RedeemVoucherData(
    @JsonFieldName("item_ids")
    val itemIds: String?
)
