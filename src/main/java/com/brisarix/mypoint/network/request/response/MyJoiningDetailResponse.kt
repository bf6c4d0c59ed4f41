/*
 * Reply envelope whose nullable "data" key maps to a MyJoiningDetailData holding one MyJoining.
 */
package com.brisarix.mypoint.network.request.response

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MyJoiningDetailResponse(
    @JsonFieldName("data")
    val data: MyJoiningDetailData?
) : BaseResponse()
