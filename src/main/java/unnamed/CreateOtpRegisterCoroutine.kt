package unnamed

import com.brisarix.mypoint.network.request.body.CreateOTPBody

suspend fun RegisterViewModel.createOtpRegister(phoneNumber: String) {
    // The body carries the phone number, 180L and a null third field.
    val result = awaitResult(
        repository.api.createOTP(
            CreateOTPBody(
                phoneNumber,
                180L,
                null
            )
        )
    )
    otpLiveData.postResult(result)
}
