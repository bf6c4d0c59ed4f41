package unnamed

import com.brisarix.mypoint.network.request.body.LikeRequestBody

class LikeItemContinuation(private val viewModel: VoucherViewModel2, private val device_id: String, private val coupon_id: String, private val client_type: String) {
    suspend fun invoke() {
        val body = LikeRequestBody(
            device_id = device_id,
            coupon_id = coupon_id,
            client_type = client_type,
        )

        // likeResult is written only after await resumes, once per invoke.
        viewModel.likeResult.value = viewModel.voucherRepository.service.like(body).await()
    }
}
