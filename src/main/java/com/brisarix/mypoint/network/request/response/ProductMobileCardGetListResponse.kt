/*
 * Carries the mobile card product list payload on top of BaseResponse.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.ProductMobileCardGetListData

data class ProductMobileCardGetListResponse(val data: ProductMobileCardGetListData) : BaseResponse()
