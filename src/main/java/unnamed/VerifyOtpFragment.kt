/*
 * Runs the OTP step of a phone flow. When the view is created it reads the phone number from the
 * arguments, asks RegisterViewModel for an OTP and wires the buttons, while observers route the
 * create, verify and test results to handlers that branch on the server's error_number string. A
 * successful create disables resend for 30 seconds; a successful verify opens ConfirmPinFragment
 * with the same number. The resend deadline is stored on the elapsed-realtime clock, so the
 * countdown cancelled in onPause can be rebuilt with only the time left in onResume.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Result as ApiResult
import com.brisarix.mypoint.network.request.response.CreateOTPResponse
import com.brisarix.mypoint.network.request.response.OTPResponse
import com.brisarix.mypoint.network.request.response.VerifyOTPResponse

class VerifyOtpFragment : BaseFragment() {
    /**
     * viewModels() scopes the RegisterViewModel to this fragment, so it survives configuration
     * changes but is not shared with other fragments.
     */
    internal val viewModel: RegisterViewModel by viewModels()

    /**
     * Set in onViewCreated; onResendClick and the success branch of onVerifyOtpResult read it, so
     * they need the view to have been created first.
     */
    internal lateinit var phoneNumber: String
    /**
     * Stays null until the first successful create, which is how onResume tells whether a
     * countdown needs rebuilding.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Absolute time in milliseconds on the SystemClock.elapsedRealtime clock, which keeps counting
     * during sleep and is not changed by wall-clock edits.
     */
    private var resendDeadline = 0L
    override fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and a
        // re-created view receives the latest value again.
        viewModel.createOtpResult.observe(viewLifecycleOwner) {
            onCreateOtpResult(it)
        }

        viewModel.verifyOtpResult.observe(viewLifecycleOwner) {
            onVerifyOtpResult(it)
        }

        viewModel.testOtpResult.observe(viewLifecycleOwner) {
            onTestOtpResult(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_verify_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the argument is missing or not a String, since a null cannot be cast
        // to the non-null String type.
        phoneNumber = arguments?.get("PHONE_NUMBER_KEY") as String

        // An OTP is requested each time the view is created, not only on the fragment's first
        // creation.
        viewModel.createOTPForgotPassword(phoneNumber)

        requireView().findViewById<TextView>(R.id.tvInputPinMessage)!!.setHtmlText(
            resources.getString(R.string.input_otp_placeholder, phoneNumber)
        )

        requireView().findViewById<TextView>(R.id.edt_phone_number)!!
            .addTextChangedListener(OtpTextWatcher(this))

        requireView().findViewById<TextView>(R.id.tv_support)!!
            .setOnClickListener { onSupportClick(it) }

        requireView().findViewById<TextView>(R.id.btn_change_phone_number)!!
            .setOnClickListener { onChangeNumberClick(it) }

        requireView().findViewById<ImageButton>(R.id.backButton)!!
            .setOnClickListener { onBackClick(it) }

        requireView().findViewById<TextView>(R.id.btn_resend_otp)!!
            .setOnClickListener { onResendClick(it) }
    }

    private fun onTestOtpResult(result: ApiResult<OTPResponse>?) {
        handleResult(result, { response ->
            response as OTPResponse?
            when (response?.error_number) {
                "0" -> {
                    // The code is copied to the clipboard only when non-empty, but the dialog
                    // below is shown in either case.
                    if (!response.data.otp.otpValue.isNullOrEmpty()) {
                        val clipboard =
                            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val clip = ClipData.newPlainText("otp", response.data.otp.otpValue)
                        clipboard?.setPrimaryClip(clip)
                    }
                    val title = resources.getString(R.string.alert_title)
                    val message = resources.getString(R.string.test_otp)
                    dialogHelper.show(
                        title,
                        String.format(message, response.data.otp.otpValue),
                        "",
                    )
                }
                "15002" -> {
                    dialogHelper.show(
                        resources.getString(R.string.wrong_otp_title),
                        response.error_message,
                        "",
                    )
                }
                else -> {
                    // A null response gives a null error_number and falls to this else branch,
                    // which is why error_message is read with a safe call here.
                    dialogHelper.show(
                        resources.getString(R.string.dialog_title),
                        response?.error_message,
                        "",
                    )
                }
            }
        })
    }

    private fun onCreateOtpResult(result: ApiResult<CreateOTPResponse?>?) {
        handleResult(result, { otpResponse ->
            otpResponse as CreateOTPResponse?
            when (otpResponse?.error_number) {
                "0" -> {
                    // startResendTimer(30) sets the deadline to now plus 30000 ms and disables the
                    // resend button.
                    startResendTimer(30)
                    Toast.makeText(
                        context,
                        resources.getString(R.string.send_otp_successfully),
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                "15001" -> {
                    val title = resources.getString(R.string.wrong_otp_title)
                    val message = resources.getString(R.string.lock_otp)
                    dialogHelper.show(
                        title,
                        String.format(message, otpResponse.data?.unlockAfter),
                        "",
                    )
                }

                "15002" -> {
                    dialogHelper.show(
                        resources.getString(R.string.wrong_otp_title),
                        otpResponse.error_message,
                        "",
                    )
                }

                "15004" -> {
                    // A null data gives null == 0, which is false, so the else branch runs and
                    // formats null into the message; with 2 attempts left, wrong_otp_dialog is
                    // formatted with 2.
                    if (otpResponse.data?.remainingVerifications == 0) {
                        dialogHelper.show(
                            getString(R.string.wrong_account_header_string),
                            resources.getString(R.string.wrong_otp_dialog_zero),
                            "",
                        )
                    } else {
                        val title = getString(R.string.wrong_account_header_string)
                        val message = resources.getString(R.string.wrong_otp_dialog)
                        dialogHelper.show(
                            title,
                            String.format(message, otpResponse.data?.remainingVerifications),
                            "",
                        )
                    }
                }

                else -> {
                    // Any other error_number, or a null response, ends here and shows the server
                    // message as a toast.
                    Toast.makeText(context, otpResponse?.error_message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun onVerifyOtpResult(result: ApiResult<VerifyOTPResponse?>?) {
        handleResult(result, { response ->
            response as VerifyOTPResponse?
            when (response?.error_number) {
                "0" -> {
                    // Navigate to next screen
                    val confirmPinFragment = ConfirmPinFragment()
                    confirmPinFragment.arguments = Bundle().apply {
                        // The number is passed under the same key this fragment reads in
                        // onViewCreated.
                        putString("PHONE_NUMBER_KEY", phoneNumber)
                    }
                    (activity as BaseActivity).addFragment(confirmPinFragment)
                }

                "15001" -> {
                    val title = resources.getString(R.string.wrong_otp_title)
                    val message = resources.getString(R.string.lock_otp)
                    dialogHelper.show(
                        title,
                        String.format(message, response.data.unlockAfter),
                        "",
                    )
                }

                "15002" -> {
                    dialogHelper.show(
                        resources.getString(R.string.wrong_otp_title),
                        response.error_message,
                        "",
                    )
                }

                "15004" -> {
                    // Same rule as in onCreateOtpResult: only an exact 0 selects the zero-attempts
                    // message.
                    if (response.data?.remainingVerifications == 0) {
                        dialogHelper.show(
                            getString(R.string.wrong_account_header_string),
                            resources.getString(R.string.wrong_otp_dialog_zero),
                            "",
                        )
                    } else {
                        val title = getString(R.string.wrong_account_header_string)
                        val message = resources.getString(R.string.wrong_otp_dialog)
                        dialogHelper.show(
                            title,
                            String.format(message, response.data?.remainingVerifications),
                            "",
                        )
                    }
                }

                else -> {
                    Toast.makeText(context, response?.error_message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    fun onChangeNumberClick(view: View) {
        // Changing the number works the same as going back: it leaves this screen through the
        // activity's back handling.
        activity?.onBackPressed()
    }

    fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Resend reuses the create request, so a successful reply goes through onCreateOtpResult and
     * restarts the 30-second countdown.
     */
    fun onResendClick(view: View) {
        // Send resend otp request
        viewModel.createOTPForgotPassword(phoneNumber)
    }

    private fun startResendTimer(seconds: Int) {
        // For 30 seconds started at elapsedRealtime 100000, resendDeadline becomes 130000.
        resendDeadline = SystemClock.elapsedRealtime() + seconds * 1000L
        countDownTimer = ResendCountDownTimer(this, seconds * 1000L).apply {
            start()
        }
        requireView().findViewById<TextView>(R.id.btn_resend_otp)!!.isEnabled = false
    }

    fun onSupportClick(view: View) {
        AppConstants.dial(
            resources.getString(R.string.support_phone),
            requireContext(),
        )
    }

    override fun onResume() {
        super.onResume()
        // No countdown is started here before the first successful create, since countDownTimer is
        // still null.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            // Example: a deadline of 130000 and a resume at 112000 gives 18000 ms. If the deadline
            // has already passed, coerceAtLeast turns the negative gap into 0, and a
            // CountDownTimer given 0 finishes right away.
            val remaining = (resendDeadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            countDownTimer = ResendCountDownTimer(this, remaining).apply {
                start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The countdown is cancelled on pause and restarted with the remaining time on resume.
        countDownTimer?.cancel()
    }
}
