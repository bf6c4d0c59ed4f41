/*
 * Response type extending BaseResponse whose nullable data holds the customer review list.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CustomerReviewGetListData

data class CustomerReviewGetListResponse(
    val data: CustomerReviewGetListData?
) : BaseResponse()
