package unnamed

import com.brisarix.mypoint.network.request.body.VerifyOTPBody

suspend fun otpMobiFoneVerify(
    viewModel: RegisterViewModel,
    mobileNumber: String,
    otpCode: String,
    deviceId: String,
    deviceKey: String
) {
    // Suspends until the service call completes; otpVerifyResult receives the awaited result
    // unchanged.
    val body = VerifyOTPBody(mobileNumber, otpCode, 60L, deviceId, deviceKey)
    val result = CoroutineUtils.awaitResult(viewModel.repository.accountService.verifyOtp(body))
    viewModel.otpVerifyResult.setValue(result)
}
