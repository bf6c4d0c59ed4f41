/*
 * Sends a registration request and stores the awaited result in the view model's registerResult.
 * The phone number goes in as the account name, and the password passes through encodePassword
 * before it is placed in the body.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.RegisterBody

class RegisterContinuation(private val viewModel: AccountViewModel, private val phoneNumber: String, private val password: String, private val fcmToken: String, private val hardwareInfo: String, private val deviceKey: String) {
    suspend fun invoke() {
        val body = RegisterBody(
            password = password.encodePassword(),
            account_name = phoneNumber,
            fcm_token = fcmToken,
            hardware_info = hardwareInfo,
            device_key = deviceKey
        )
        viewModel.registerResult.value = awaitResult(viewModel.repository.accountService.register(body = body))
    }
}
