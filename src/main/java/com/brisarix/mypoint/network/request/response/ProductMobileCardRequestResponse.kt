/*
 * Carries the mobile card request result payload on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.ProductMobileCardRequestData

data class ProductMobileCardRequestResponse(val data: ProductMobileCardRequestData) : BaseResponse()
