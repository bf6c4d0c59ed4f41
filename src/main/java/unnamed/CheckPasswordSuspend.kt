/*
 * Sends the user id as access token and the password, passed through encodePassword, to the
 * account service's checkPassword, then stores the awaited result in checkPasswordResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CheckPasswordBody

suspend fun checkPasswordSuspend(viewModel: AccountViewModel, userId: String, pass: String) {
    val result = awaitResult(
        viewModel.repository.accountService.checkPassword(
            CheckPasswordBody(
                accessToken = userId,
                password = pass.encodePassword()
            )
        )
    )
    viewModel.checkPasswordResult.value = result
}
