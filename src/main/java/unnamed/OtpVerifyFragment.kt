/*
 * Drives the sign-up OTP screen: it asks for a code for the phone number passed in the arguments,
 * checks the six-digit entry, then registers the account. A typed code goes to
 * otpViewModel.verifyOtp, and its result reaches onVerifyOtpResult through LiveData. On success
 * that handler presses the login button itself, which starts registration through
 * registerViewModel, and onRegisterResult finishes the flow. A 30-second countdown keeps the
 * resend button disabled. It is stopped in onPause and restarted in onResume from the time left,
 * using the shared millisLeft and timerPaused fields.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Result as ApiResult
import com.brisarix.mypoint.network.request.response.CreateOTPResponse
import com.brisarix.mypoint.network.request.response.RegisterResponse
import com.brisarix.mypoint.network.request.response.VerifyOTPResponse
import com.brisarix.mypoint.view.OtpEditText
import java.util.Date
import kotlin.Unit

class OtpVerifyFragment : BaseFragment() {

    /**
     * Created by each startTimer call. onPause and onDestroy check isInitialized before
     * cancelling, because a lifecycle callback can run before any timer was started.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Milliseconds left on the countdown, updated on every tick and set to 0 on finish. onResume
     * uses it to restart the timer.
     */
    private var millisLeft: Long = 0
    /**
     * Set only by onPause, and only when time was left. onResume reads it to decide whether to
     * restart the countdown.
     */
    private var timerPaused = false

    /**
     * Function to execute OTP request
     */
    private fun requestOtp() {
        // If no phone number came in the arguments, nothing is sent and the progress spinner is
        // not changed.
        phoneNumber?.let {
            otpViewModel.createOtp(it)
        }
    }

    /**
     * Disable login button and enable OTP text field
     */
    private fun enableOtpInput() {
        try {
            // The login button stays disabled after any result. Only autoSubmitOtp turns it back
            // on, once the code has been verified.
            requireView().findViewById<Button>(R.id.btn_login)!!.isEnabled = false
            requireView().findViewById<OtpEditText>(R.id.edt_otp)!!.isEnabled = true
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Hide the progress while sending OTP
     */
    private fun hideProgress() {
        try {
            requireView().findViewById<View>(R.id.progress_circular)!!.gone()
            requireView().findViewById<AppCompatTextView>(R.id.btn_resend_otp)!!.visible()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Show progress while sending OTP
     */
    private fun showProgress() {
        try {
            // Leaves the resend button invisible rather than gone, so the layout keeps its space
            // while the spinner shows. hideProgress reverses both changes.
            requireView().findViewById<Button>(R.id.btn_login)!!.isEnabled = false
            requireView().findViewById<AppCompatTextView>(R.id.btn_resend_otp)!!.invisible()
            requireView().findViewById<View>(R.id.progress_circular)!!.visible()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Function to start countdown timer
     */
    private fun startTimer(timer: Long) {
        // The argument is in seconds. For example, 30 becomes a 30,000 ms countdown that ticks
        // every 1,000 ms.
        millisLeft = timer * 1000
        timerPaused = false
        countDownTimer = object : CountDownTimer(timer * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft = millisUntilFinished
                // UI updates are posted to the resend button, so nothing happens once the fragment
                // has no view.
                view?.findViewById<AppCompatTextView>(R.id.btn_resend_otp)?.post {
                    updateResendTimerText(millisUntilFinished)
                }
            }

            override fun onFinish() {
                millisLeft = 0
                view?.findViewById<AppCompatTextView>(R.id.btn_resend_otp)?.post {
                    resetResendButton()
                }
            }
        }
        countDownTimer.start()
        // The dimmed, disabled button blocks resends until onFinish calls resetResendButton.
        requireView().findViewById<AppCompatTextView>(R.id.btn_resend_otp)!!.alpha = 0.5F
        requireView().findViewById<AppCompatTextView>(R.id.btn_resend_otp)!!.isEnabled = false
    }

    /**
     * Update text of resend button while count down
     */
    private fun updateResendTimerText(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 29,400 ms left shows as 29 seconds.
        view?.findViewById<AppCompatTextView>(R.id.btn_resend_otp)?.text =
            resources.getString(R.string.resend_otp_timer, millisUntilFinished / 1000)
    }

    /**
     * Enable resend button after finish count down
     */
    private fun resetResendButton() {
        view?.findViewById<AppCompatTextView>(R.id.btn_resend_otp)?.alpha = 1F
        view?.findViewById<AppCompatTextView>(R.id.btn_resend_otp)?.isEnabled = true
        view?.findViewById<AppCompatTextView>(R.id.btn_resend_otp)?.text =
            resources.getString(R.string.resend_otp)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here too, so ticks do not keep posting to a destroyed fragment.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops ticks while the fragment is not in the foreground. onResume
        // starts the timer again with the time that was left.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            // If the countdown had already finished, millisLeft is 0 and onResume leaves the
            // enabled resend button alone.
            timerPaused = millisLeft > 0
        }
    }

    override fun readArguments(bundle: Bundle) {
        if (bundle.containsKey("EXTRAS_USER_PHONE_NUMBER")) {
            // A key that is present but holds null is stored as an empty string, not null.
            // onLoginClicked then rejects it as blank.
            this.phoneNumber = bundle.getString("EXTRAS_USER_PHONE_NUMBER").orEmpty()
        }
        if (bundle.containsKey("EXTRAS_USER_PASSWORD")) {
            this.password = bundle.getString("EXTRAS_USER_PASSWORD").orEmpty()
        }
    }

    private var phoneNumber: String? = null
    private var password: String? = null

    /**
     * Both OTP calls go through this RegisterViewModel instance. Registration and the device
     * update use the AccountViewModel below.
     */
    private val otpViewModel: RegisterViewModel by viewModels()
    private val registerViewModel: AccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater
            .inflate(R.layout.fragment_register_s2_new, container, false)
    }

    override fun observeViewModel() {
        // These observers are tied to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered.
        otpViewModel.createOtpResult.observe(viewLifecycleOwner, ::onCreateOtpResult)
        otpViewModel.verifyOtpResult.observe(viewLifecycleOwner, ::onVerifyOtpResult)
        registerViewModel.registerResult.observe(viewLifecycleOwner, ::onRegisterResult)
    }

    private fun onCreateOtpResult(result: ApiResult<CreateOTPResponse?>?) {
        // A Loading result keeps the spinner showing. Any other state restores the controls before
        // the response branches below run.
        if (result !is ApiResult.Loading) {
            hideProgress()
            enableOtpInput()
        }

        handleResult(result, {
            it as CreateOTPResponse?
            when (it?.error_number) {
                "0" -> {
                    // A fresh code restarts the full 30-second resend countdown.
                    startTimer(sToCountDown)
                    Toast.makeText(
                        context,
                        resources.getString(R.string.send_otp_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                "15001" -> {
                    // The unlock time fills the lock_otp template. formatUnlockTime falls back to
                    // 24 hours when the response has no unlock date.
                    val dialogMessage = resources.getString(R.string.lock_otp).format(
                        formatUnlockTime(it?.data?.getUnlockDate())
                    )
                    showMessageDialog(dialogMessage)
                }
                "15002" -> {
                    showMessageDialog(it?.error_message.orEmpty())
                }
                "15004" -> {
                    // When no verifications are left, the lock message is shown. Otherwise the
                    // wrong-code message shows the remaining count.
                    val dialogMessage = if (it?.data?.remainingVerifications == 0) {
                        resources.getString(R.string.lock_otp).format(
                            formatUnlockTime(it?.data?.getUnlockDate())
                        )
                    } else {
                        resources.getString(R.string.wrong_otp_dialog).format(
                            it?.data?.remainingVerifications
                        )
                    }
                    showMessageDialog(dialogMessage)
                }
                else -> {
                    Toast.makeText(
                        context,
                        it?.error_message ?: getString(R.string.common_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    private fun onVerifyOtpResult(result: ApiResult<VerifyOTPResponse?>?) {
        if (result !is ApiResult.Loading) {
            hideProgress()
            enableOtpInput()
        }

        handleResult(result, {
            it as VerifyOTPResponse?
            when (it?.error_number) {
                "0" -> {
                    // This runs after enableOtpInput has already disabled the login button, so
                    // autoSubmitOtp can re-enable it and click it.
                    autoSubmitOtp()
                }
                "15001" -> {
                    val dialogMessage = resources.getString(R.string.lock_otp).format(
                        formatUnlockTime(it?.data?.getUnlockDate())
                    )
                    showMessageDialog(dialogMessage)
                }
                "15002" -> {
                    showMessageDialog(it?.error_message.orEmpty())
                }
                "15004" -> {
                    if (it?.data?.remainingVerifications == 0) {
                        val dialogMessage = resources.getString(R.string.lock_otp).format(
                            formatUnlockTime(it?.data?.getUnlockDate())
                        )
                        showMessageDialog(dialogMessage)
                    } else {
                        val dialogMessage = resources.getString(R.string.wrong_otp_dialog).format(
                            it?.data?.remainingVerifications
                        )
                        // Closing this dialog requests a new code, which restarts the countdown if
                        // the server returns "0".
                        showMessageDialog(dialogMessage) {
                            requestOtp()
                        }
                    }
                }
                else -> {
                    Toast.makeText(context, it?.error_message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun onRegisterResult(result: ApiResult<RegisterResponse?>?) {
        if (result !is ApiResult.Loading) {
            hideProgress()
            enableOtpInput()
        }

        handleResult(result, {
            it as RegisterResponse?
            when (it?.error_number) {
                "0" -> {
                    // The flag goes through the editor directly. Whether it is committed depends
                    // on sessionManager.
                    sessionManager.editor!!.putBoolean("has_login", true)
                    it?.data?.let { accountData ->
                        sessionManager.saveAccountData(accountData)
                    }

                    (context as AppCompatActivity).supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )

                    // The whole back stack was cleared just above, so the referral screen replaces
                    // every earlier screen, including this one.
                    val referralCodeScreen = ReferralCodeFragment()
                    (activity as BaseActivity).resetToFragment(referralCodeScreen)

                    // Reads the access token back from the account data just saved. If no data was
                    // returned, an empty token is sent.
                    registerViewModel.updateDevice(
                        accessToken = sessionManager.getAccountData()?.accessToken.orEmpty(),
                        pushToken = sessionManager.getFirebasePushToken().orEmpty(),
                        deviceType = AppConstants.Device.deviceId,
                        deviceModel = Build.MODEL,
                        appVersion = "1.0.80"
                    )
                }

                "15002" -> {
                    val dialogMessage = it?.error_message.orEmpty()
                    // Going back after this dialog leaves the OTP screen for the previous one.
                    showMessageDialog(dialogMessage, callback = {
                        activity?.onBackPressed()
                    })
                }
                else -> {
                    Toast.makeText(context, it?.error_message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (timerPaused) {
            // Rounds partial seconds up. For example, 12,300 ms left gives (12,300 + 999) / 1000 =
            // 13 seconds.
            startTimer((millisLeft + 999) / 1000)
        }
        trackScreen(ScreenRoute.TYPE_OTP.title)
    }

    override fun setupViews() {
        // The countdown starts at once, without waiting for a createOtp result. Only a "0" result
        // from createOtp restarts it.
        startTimer(sToCountDown)
        requireView().findViewById<TextView>(R.id.tv_sub_title)!!.setHtmlText(
            resources.getString(R.string.input_otp_placeholder, phoneNumber)
        )
        requireView().findViewById<View>(R.id.backButton)!!.setOnSafeClickListener { onBackClicked() }
        requireView().findViewById<View>(R.id.btn_resend_otp)!!.setOnSafeClickListener {
            onResendClicked()
        }
        requireView().findViewById<View>(R.id.btn_login)!!.setOnSafeClickListener {
            onLoginClicked()
        }
        requireView().findViewById<OtpEditText>(R.id.edt_otp)!!.apply {
            requestFocus()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Verification fires only when the length becomes exactly six. Without a phone
                    // number or device ID it returns silently, and the spinner never shows.
                    if (s?.length == 6) {
                        val phoneNumber = phoneNumber ?: return
                        val deviceId = sessionManager.getDeviceId() ?: return
                        showProgress()
                        // The purpose string "SIGN_UP" is sent with every verification from this
                        // screen.
                        otpViewModel.verifyOtp(
                                phoneNumber,
                                s.toString(),
                                "SIGN_UP",
                                deviceId
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvSupport)!!.setOnSafeClickListener { onSupportClicked() }
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun onResendClicked() {
        requestOtp()
    }

    private fun onLoginClicked() {
        // start register
        val phoneNumber = phoneNumber
        val password = password
        val fcmToken = sessionManager.getFirebasePushToken() ?: ""
        val hardwareInfo = Build.MODEL
        // Registration needs a non-blank phone number and password plus a device ID. If any is
        // missing, the click does nothing.
        if (!phoneNumber.isNullOrBlank() && !password.isNullOrBlank()) {
            val deviceID = sessionManager.getDeviceId() ?: return
            requireView().findViewById<AppCompatTextView>(R.id.btn_resend_otp)!!.invisible()
            showProgress()
            // The result is published to registerResult, which observeViewModel routes to
            // onRegisterResult.
            registerViewModel.launchWithLiveData(registerViewModel.registerResult) {
                RegisterContinuation(
                    registerViewModel, phoneNumber, password, fcmToken, hardwareInfo, deviceID
                ).invoke()
            }
        }
    }

    private fun onSupportClicked() {
        AppConstants.dial(getString(R.string.support_phone), requireContext())
    }

    private fun showMessageDialog(message: String, callback: (() -> Unit)? = null) {
        MessageDialog(
            message = message,
            callback = callback
        ).show(childFragmentManager, "javaClass")
    }

    private fun autoSubmitOtp() {
        try {
            requireView().findViewById<Button>(R.id.btn_login)!!.isEnabled = true
            requireView().findViewById<OtpEditText>(R.id.edt_otp)!!.isEnabled = false
            // performClick runs the safe-click listener, so onLoginClicked starts registration
            // without the user tapping.
            requireView().findViewById<Button>(R.id.btn_login)!!.performClick()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun formatUnlockTime(unlockTime: Date?): String {
        // A null date yields the fixed 24-hour label.
        return if (unlockTime != null) {
            // The gap is truncated to whole minutes. From one hour up, any leftover minutes round
            // the hours up. For example, 90 minutes gives 2 hours, 120 minutes gives 2 hours, and
            // 45 minutes stays 45 minutes.
            val diffMs = unlockTime.time - Date().time
            val minutes = diffMs / 1000 / 60
            val hours = minutes / 60
            if (hours >= 1L) {
                if (minutes % 60 > 0) {
                    "${hours + 1} giờ"
                } else {
                    "$hours giờ"
                }
            } else {
                "${minutes % 60} phút"
            }
        } else {
            "24 giờ"
        }
    }

    companion object {
        /**
         * Resend countdown length in seconds, used by setupViews and by a successful createOtp.
         */
        private const val sToCountDown: Long = 30
    }
}
