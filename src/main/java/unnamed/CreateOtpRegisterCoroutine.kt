/*
 * Requests an OTP for the phone number through the account service, passing the fixed value 180
 * and null, then posts the awaited result to createOtpResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CreateOTPBody

suspend fun RegisterViewModel.createOtpRegister(phoneNumber: String) {
    val result = awaitResult(
        repository.accountService.createOtp(
            CreateOTPBody(
                phoneNumber,
                180L,
                null
            )
        )
    )
    createOtpResult.postValue(result)
}
