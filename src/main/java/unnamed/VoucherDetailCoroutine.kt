/*
 * Wraps the token and voucher id in a request body, then suspends in awaitResult until the service
 * call yields the result to store.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetVoucherDetailBody

/**
 * Loads a voucher's detail into voucherDetail.
 */
suspend fun VoucherViewModel.getVoucherDetail(accessToken: String, voucherId: String) {
    voucherDetail.value = awaitResult(voucherRepository.service.getVoucherDetail(
        GetVoucherDetailBody(
            accessToken,
            voucherId)
    ))
}
