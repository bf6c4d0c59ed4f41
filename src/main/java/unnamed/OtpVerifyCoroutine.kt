/*
 * Verifies a mobile OTP code by sending it with the device id and key to the account service and
 * posting the awaited result to verifyOtpResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.VerifyOTPBody

suspend fun otpMobiFoneVerify(
    viewModel: RegisterViewModel,
    mobileNumber: String,
    otpCode: String,
    deviceId: String,
    deviceKey: String
) {
    val body = VerifyOTPBody(mobileNumber, otpCode, 60L, deviceId, deviceKey)
    val result = awaitResult(viewModel.repository.accountService.verifyOtp(body))
    viewModel.verifyOtpResult.setValue(result)
}
