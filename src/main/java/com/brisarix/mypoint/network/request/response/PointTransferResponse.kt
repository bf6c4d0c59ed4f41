package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.PointTransferData
import com.google.gson.annotations.SerializedName as sk2

/**
 * data is nullable; callers must check for null before reading the transfer result.
 */
data class PointTransferResponse(@sk2("data") val data: PointTransferData?) : BaseResponse()
