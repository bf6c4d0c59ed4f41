/*
 * Sends a redeem request for one mobile-card product, built from the access token and product id,
 * and posts the awaited result to redeemCoinResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.ProductMobileCardRedeemBody

suspend fun PrepaidCardViewModel.redeemProductMobileCard(accessToken: String, productId: String) {
    // Whatever awaitResult returns is posted to redeemCoinResult.
    redeemCoinResult.postValue(
        awaitResult(
            cardService.redeemProductMobileCard(
                ProductMobileCardRedeemBody(
                    accessToken,
                    productId
                )
            )
        )
    )
}
