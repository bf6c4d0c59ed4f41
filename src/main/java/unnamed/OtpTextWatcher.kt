package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * The OTP field of the forgotten-PIN screen: a full six-digit code is sent for verification at
 * once; the result arrives in the screen's verifyOtpResult.
 */
class OtpTextWatcher(private val fragment: VerifyOtpFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val otp = s?.toString().orEmpty()
        if (otp.length != 6) return
        val deviceId = fragment.sessionManager.getDeviceId() ?: return
        val viewModel = fragment.viewModel
        val phoneNumber = fragment.phoneNumber
        viewModel.launchWithLiveData(viewModel.verifyOtpResult) {
            ForgotPasswordOtpVerifyAction(viewModel, phoneNumber, otp, "RESET_PASSWORD", deviceId).execute()
        }
    }
}
