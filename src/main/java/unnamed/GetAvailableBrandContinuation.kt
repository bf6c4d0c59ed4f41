package unnamed

import com.brisarix.mypoint.network.request.body.GetMyAvailableBrandBody

internal suspend fun VoucherViewModel.getAvailableBrand(
    brandId: String
) {

    val body = GetMyAvailableBrandBody(
        brandId = brandId,
    )

    // Suspends until the response arrives, then passes it unchanged to availableBrands.
    val client = voucherRepository.service.getMyAvailableBrand(body)
    availableBrands.j(client.await())
}
