package com.brisarix.mypoint.network.request.response

import unnamed.JsonFieldName

/**
 * Data is nullable, unlike the non-null data in MyJoiningListResponse.
 */
data class MyJoiningDetailResponse(
    @JsonFieldName("data")
    val data: MyJoiningDetailData?
) : BaseResponse()
