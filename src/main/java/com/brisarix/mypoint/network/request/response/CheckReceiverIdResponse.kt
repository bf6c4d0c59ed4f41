package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CheckReceiverIdData
import unnamed.JsonFieldName

/**
 * Same nullable data contract as the other check responses, on one line.
 */
data class CheckReceiverIdResponse(@JsonFieldName("data") val data: CheckReceiverIdData?) : BaseResponse()
