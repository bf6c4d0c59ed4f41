/*
 * Fetches the available brands for an access token through the voucher repository's service and
 * publishes the awaited ApiResult to availableBrands.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetMyAvailableBrandBody

internal suspend fun VoucherViewModel.getAvailableBrand(
    accessToken: String
) {

    val body = GetMyAvailableBrandBody(
        accessToken = accessToken,
    )

    val client = voucherRepository.service.getMyAvailableBrand(body)
    availableBrands.value = awaitResult(client)
}
