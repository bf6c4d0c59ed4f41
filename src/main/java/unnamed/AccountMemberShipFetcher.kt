/*
 * Builds a membership request from the phone number, awaits the account service's reply and
 * publishes it to the view model's membership LiveData.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.AccountMemberShipBody
import retrofit2.await

class AccountMemberShipFetcher(
    private val fragment: AccountViewModel,
    private val phoneNumber: String
    ) {
    suspend operator fun invoke() {
        val body = AccountMemberShipBody(phoneNumber, "vi")
        val accountMemberShip = awaitResult(fragment.repository.accountService.getAccountMemberShip(body))
        // Setting LiveData.value is only allowed on the main thread, so invoke this from a
        // main-dispatcher coroutine.
        fragment.accountMemberShipLiveData.value = accountMemberShip
    }
}
