/*
 * Logs an account in by encoding the password, sending it with the username and device id to the
 * login service, and posting the awaited result to loginResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.LoginRequest

suspend fun accountLogin(
    viewModel: AccountViewModel,
    username: String,
    password: String,
    deviceId: String
) {
    val encryptedPassword = password.encodePassword()
    val loginRequest = LoginRequest(username, encryptedPassword, deviceId)
    val result = awaitResult(viewModel.repository.accountService.login(loginRequest))
    viewModel.loginResult.setValue(result)
}
