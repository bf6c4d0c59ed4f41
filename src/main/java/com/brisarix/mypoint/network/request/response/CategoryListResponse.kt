/*
 * Carries a nullable category list payload alongside BaseResponse's shared fields.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.CategoryListData

data class CategoryListResponse(
    val data : CategoryListData?
) : BaseResponse()
