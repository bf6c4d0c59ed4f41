/*
 * Binds the "data" key directly to a nullable CustomerBalance entity rather than a data-package
 * type.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.entity.CustomerBalance
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CustomerBalanceResponse (
    @JsonFieldName("data")
    val data : CustomerBalance?
) : BaseResponse()
