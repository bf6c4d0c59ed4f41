/*
 * Sends the given username and password to the account service's password-change login call, waits
 * for it through awaitResult, and stores the result in the view model's accountLoginLiveData.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.AccountLoginForPasswordChangeBody

class AccountLoginForPasswordChangeCoroutine(
    private val viewModel: AccountViewModel,
    private val username: String,
    private val password: String
) {

    suspend operator fun invoke() {
        viewModel.accountLoginLiveData.value = awaitResult(
            viewModel.repository.accountService.accountLoginForPasswordChange(
                AccountLoginForPasswordChangeBody(username, password)
            )
        )
    }
}
