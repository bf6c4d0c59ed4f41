/*
 * Mixed product detail response whose nullable data holds a single product payload.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.SingleMixedProductData

data class GetMixedProductDetailResponse (
    val data : SingleMixedProductData?
) : BaseResponse()
