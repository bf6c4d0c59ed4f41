package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.RedeemVoucherBody

/**
 * Buys one voucher with the member's points; the call's result goes to the view model's
 * redeemResult.
 */
class RedeemVoucherRequest(
    private val viewModel: VoucherViewModel,
    private val accessToken: String,
    private val voucherId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val body = RedeemVoucherBody(accessToken = accessToken, productId = voucherId, quantity = "1")
        viewModel.redeemResult.value = awaitResult(viewModel.voucherRepository.service.redeemVoucher(body))
    }
}
