/*
 * Holds a point transfer result; data is nullable, so callers must handle its absence.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.PointTransferData
import com.google.gson.annotations.SerializedName

data class PointTransferResponse(@SerializedName("data") val data: PointTransferData?) : BaseResponse()
