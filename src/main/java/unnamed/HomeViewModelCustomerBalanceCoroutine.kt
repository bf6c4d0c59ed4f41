/*
 * Requests a customer's balance with the fixed language "vi", awaits the reply and stores it in
 * customerBalance.
 */
package unnamed

import com.brisarix.mypoint.network.request.body.CustomerBalanceBody

suspend fun HomeViewModel.getCustomerBalance(customerId: String) {
    val balanceResponse = myPointRepository.accountService.getCustomerBalance(
        CustomerBalanceBody(
            customerId,
            "vi",
        )
    ).await()
    customerBalance.value = balanceResponse
}
