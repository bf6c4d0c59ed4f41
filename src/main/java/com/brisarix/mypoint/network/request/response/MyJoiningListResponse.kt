/*
 * Reply envelope with a non-null MyJoiningListData, so callers read it without a null check.
 */
package com.brisarix.mypoint.network.request.response

data class MyJoiningListResponse(
    val data: MyJoiningListData
) : BaseResponse()
