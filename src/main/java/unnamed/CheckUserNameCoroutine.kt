/*
 * Builds a user-name check request from the constructor values, suspends until awaitResult returns
 * the account service's answer, and stores that result in the view model's checkUserNameResult,
 * one request per checkUserName call.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CheckUserNameRequest

class CheckUserNameCoroutine(
    private val viewModel: AccountViewModel,
    private val userName: String,
    private val deviceKey: String,
    private val mobile: String,
    private val countryCode: String
) {

    suspend fun checkUserName() {
        val request = CheckUserNameRequest(
            account_name = userName,
            hardware_info = mobile,
            fcm_token = countryCode
        ).apply { device_key = deviceKey }

        val result = awaitResult(viewModel.repository.accountService.checkUserName(request))

        viewModel.checkUserNameResult.value = result
    }
}
