package unnamed

import androidx.lifecycle.viewModelScope
import com.brisarix.mypoint.network.request.body.ProductMobileCardGetListBody
import kotlinx.coroutines.launch
import retrofit2.await

fun PrepaidCardViewModel.productMobileCardGetList(phoneNumber:String){
    viewModelScope.launch {
        // Failures from await are not caught, and productListResult is set only after a successful
        // response.
        val response = prepaidCardRepository.cardService.productMobileCardGetList(ProductMobileCardGetListBody(
            phoneNumber,
        )).await()
        productListResult.value = response
    }
}
