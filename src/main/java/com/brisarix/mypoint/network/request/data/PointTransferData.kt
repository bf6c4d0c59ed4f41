package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.TransferredPoint
import unnamed.JsonFieldName

/**
 * data  transfered_points
 */
data class PointTransferData(
    @JsonFieldName("transfered_points")
    val transferPoints: List<TransferredPoint>?,
    @JsonFieldName("transaction_id")
    val transactionId: String?
)
