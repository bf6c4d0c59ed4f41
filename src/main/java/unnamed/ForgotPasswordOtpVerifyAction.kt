/*
 * Sends an OTP check to the account service: execute packs the constructor's values into a
 * VerifyOTPBody, awaits verifyOtp, then posts the result to the view model's verifyOtpResult for
 * observers.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.VerifyOTPBody

class ForgotPasswordOtpVerifyAction(
    private val viewModel: RegisterViewModel,
    private val mobileNumber: String,
    private val otpCode: String,
    private val referenceId: String,
    private val deviceKey: String
) {
    suspend fun execute() {
        val body = VerifyOTPBody(
            mobileNumber,
            otpCode,
            60,
            referenceId,
            deviceKey
        )

        val result = awaitResult(viewModel.repository.accountService.verifyOtp(body))
        viewModel.verifyOtpResult.value = result
    }
}
