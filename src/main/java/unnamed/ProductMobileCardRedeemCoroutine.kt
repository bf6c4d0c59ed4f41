package unnamed

import com.brisarix.mypoint.network.request.body.ProductMobileCardRedeemBody

suspend fun PrepaidCardViewModel.redeemProductMobileCard(pin:String,serialNumber:String) {
    // Pin comes before serial number, and whatever awaitResult returns is posted to
    // redeemLiveData.
    redeemLiveData.postResult(
        awaitResult(
            repository.api.productMobileCardRedeem(
                ProductMobileCardRedeemBody(
                    pin,
                    serialNumber
                )
            )
        )
    )
}
