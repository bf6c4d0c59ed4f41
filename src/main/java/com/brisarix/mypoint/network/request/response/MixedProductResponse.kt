/*
 * Wraps a nullable MixedProductData payload in a BaseResponse-derived reply envelope.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.MixedProductData

data class MixedProductResponse(
    val data: MixedProductData?
) : BaseResponse()
