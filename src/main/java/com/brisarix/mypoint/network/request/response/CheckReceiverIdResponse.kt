/*
 * Binds the "data" JSON key to a nullable receiver-id check result, extending BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CheckReceiverIdData
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CheckReceiverIdResponse(@JsonFieldName("data") val data: CheckReceiverIdData?) : BaseResponse()
