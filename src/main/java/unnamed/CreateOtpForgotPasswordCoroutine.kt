/*
 * Requests a one-time password for the given phone number and publishes the wrapped outcome to
 * createOtpResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import androidx.lifecycle.viewModelScope
import com.brisarix.mypoint.network.request.body.CreateOTPBody
import kotlinx.coroutines.launch
import retrofit2.await

fun RegisterViewModel.createOTPForgotPassword(phoneNumber: String) = viewModelScope.launch {
        // The assignment runs on viewModelScope's main dispatcher, so observers are notified on
        // the UI thread.
        createOtpResult.value = awaitResult(repository.accountService.createOtp(
            CreateOTPBody(phoneNumber, 180L, null)
        ))
    }
