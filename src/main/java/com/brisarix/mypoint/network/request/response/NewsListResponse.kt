/*
 * Reply envelope carrying a non-null NewsListData payload, read without a null check.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.NewsListData

data class NewsListResponse(
    val data: NewsListData
) : BaseResponse()
