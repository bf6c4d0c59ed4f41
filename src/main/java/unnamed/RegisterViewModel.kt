/*
 * Holds one LiveData per OTP result; createOtp and verifyOtp each hand launchWithLiveData their
 * target LiveData and a block that makes the request, and screens observe those fields.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.response.CreateOTPResponse
import com.brisarix.mypoint.network.request.response.OTPResponse
import com.brisarix.mypoint.network.request.response.VerifyOTPResponse

/**
 * The OTP steps of registration and of a forgotten PIN: sending a code and checking it.
 */
class RegisterViewModel(application: Application) : BaseViewModel(application) {
    val repository = AccountRepository(application)

    val createOtpResult = MutableLiveData<Result<CreateOTPResponse>>()
    val verifyOtpResult = MutableLiveData<Result<VerifyOTPResponse>>()
    val testOtpResult = MutableLiveData<Result<OTPResponse>>()

    fun createOtp(phoneNumber: String) = launchWithLiveData(createOtpResult) { createOtpRegister(phoneNumber) }

    /**
     * The phone number, code, next event name and device key reach otpMobiFoneVerify unchanged, in
     * that order.
     */
    fun verifyOtp(phoneNumber: String, otp: String, nextEventName: String, deviceKey: String) =
        launchWithLiveData(verifyOtpResult) { otpMobiFoneVerify(this, phoneNumber, otp, nextEventName, deviceKey) }
}
