/*
 * Wraps a nullable MyVoucherRedeemData payload in a BaseResponse-derived reply envelope.
 */
package com.brisarix.mypoint.network.request.response

import com.brisarix.mypoint.network.request.data.MyVoucherRedeemData

data class MyVoucherRedeemResponse(
    val data: MyVoucherRedeemData?
) : BaseResponse()
