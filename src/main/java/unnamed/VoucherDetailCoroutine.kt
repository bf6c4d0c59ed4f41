package unnamed

import com.brisarix.mypoint.network.request.body.GetVoucherDetailBody

/**
 * If await throws, voucherDetail keeps its previous value.
 */
suspend fun VoucherViewModel2.getVoucherDetail(voucherId: String, detailId: String) {
    voucherDetail.value = voucherRepository.service.getVoucherDetail(
        GetVoucherDetailBody(
            voucherId,
            detailId)
    ).await()
}
