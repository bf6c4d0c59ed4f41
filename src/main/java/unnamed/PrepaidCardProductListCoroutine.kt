/*
 * Fetches the mobile card product list for a phone number inside launchWithLiveData and stores the
 * wrapped response in productListResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.ProductMobileCardGetListBody

fun PrepaidCardViewModel.productMobileCardGetList(phoneNumber:String){
    launchWithLiveData(productListResult) {
        val response = awaitResult(cardService.getProductMobileCardList(ProductMobileCardGetListBody(
            phoneNumber,
        )))
        productListResult.value = response
    }
}
