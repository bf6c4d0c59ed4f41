package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.TransferredPoint
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * data  transfered_points
 */
data class PointTransferData(
    @JsonFieldName("transfered_points")
    val transferPoints: List<TransferredPoint>?,
    @JsonFieldName("transaction_id")
    val transactionId: String?
)
