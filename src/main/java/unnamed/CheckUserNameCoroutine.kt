package unnamed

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
            user_name = userName,
            mobile = mobile,
            country_code = countryCode
        ).apply { device_key = deviceKey }

        // Suspends until the service call returns, then passes the result on to viewModel.result.
        val result = viewModel.repository.service.checkUserName(request).asyncResultObject()

        viewModel.result.j(result)
    }
}
