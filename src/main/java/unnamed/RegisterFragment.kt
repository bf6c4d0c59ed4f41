/*
 * Drives the first registration step, where the user enters a phone number, a six-digit PIN and
 * its confirmation, and accepts the terms. Text watchers and focus listeners run the same
 * validators, isPhoneValid, isPinComplete and isConfirmPinMatching, to set field errors and enable
 * the continue button. On continue, the fields are validated again, a device description string is
 * built, the typed phone number and PIN are stored in fields, and a user-name check is launched.
 * observeViewModel links the two network results: a successful user-name check saves the phone
 * number and requests an OTP. A successful OTP request opens OtpVerifyFragment with the phone
 * number and PIN as arguments.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ReplacementTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.network.request.response.CheckUserNameResponse
import com.brisarix.mypoint.network.request.response.CreateOTPResponse
import com.brisarix.mypoint.entity.Result as ApiResult2
import com.brisarix.mypoint.modules.account.settings.TermConditionActivity
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties as AnalyticsEvent

import kotlinx.android.synthetic.main.fragment_register_s1.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.Unit

class RegisterFragment : BaseFragment() {
    /**
     * Set only in onContinueClicked and read by both result handlers, so neither handler can run
     * before continue has been clicked once.
     */
    lateinit var phoneNumber: String
    /**
     * Holds the PIN as it was when continue was clicked, so later edits to the field do not change
     * what is passed to the OTP screen.
     */
    private var submittedPin: String = ""

    override fun setupViews() {
        // Empty replacement tables: the text is shown as typed
        edt_phone_number.transformationMethod =
            object : ReplacementTransformationMethod() {
                override fun getOriginal() = CharArray(0)

                override fun getReplacement() = CharArray(0)
            }

        edt_phone_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // The button state is refreshed on every edit, but a field error is shown only once
            // the text is exactly 10 characters, so partial input is never flagged while typing; a
            // valid number moves focus to the PIN.
            override fun afterTextChanged(s: Editable?) {
                updateContinueButton()
                if (edt_phone_number.text?.length == 10) {
                    if (isPhoneValid()) {
                        tip_phone_number.error = null
                        tip_pin_code.requestFocus()
                    } else {
                        showPhoneError()
                    }
                }
            }
        })

        edt_phone_number.setOnFocusChangeListener { v, hasFocus ->
            onPhoneFocusChanged(v, hasFocus)
        }

        edt_pin_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateContinueButton()
                // Once the PIN reaches 6 digits, a confirmation that is already 6 digits long is
                // checked again, so editing the PIN after the confirmation updates the mismatch
                // error; focus then moves to the confirmation field.
                if (edt_pin_code.text?.length == 6) {
                    if (isPinComplete()) {
                        tip_pin_code.error = null
                        if (edt_confirm_pin_code.text?.length == 6) {
                            if (isConfirmPinMatching()) {
                                tip_confirm_pin_code.error = null
                            } else {
                                showConfirmPinError()
                            }
                        }
                        tip_confirm_pin_code.requestFocus()
                    } else {
                        showPinError()
                    }
                }
            }
        })

        edt_pin_code.setOnFocusChangeListener { v, hasFocus ->
            onPinFocusChanged(v, hasFocus)
        }

        edt_confirm_pin_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateContinueButton()
                // The confirmation is judged only when both fields have 6 digits, so a half-typed
                // confirmation shows no error.
                if (isPinComplete() && edt_confirm_pin_code.text?.length == 6) {
                    if (isConfirmPinMatching()) {
                        tip_confirm_pin_code.error = null
                    } else {
                        showConfirmPinError()
                    }
                }
            }
        })

        edt_confirm_pin_code.setOnFocusChangeListener { v, hasFocus ->
            onConfirmPinFocusChanged(v, hasFocus)
        }


        /* Ghi log khi mở app */
        val event = AnalyticsEvent()

        // Timestamp pattern of hours:minutes:seconds followed by day-month-year in the device
        // locale, sent with deviceInfo as attributes of the OpenApp event.
        val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
        event.addAttribute("Date = ", format.format(Calendar.getInstance()?.time))
        event.addAttribute("Phone = ", MainActivity.deviceInfo)
        MoEHelper.getInstance(requireContext()).trackEvent("OpenApp", event)

        checkbox_terms_conditions.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckedChanged(buttonView, isChecked)
        }
        // Set after the listener is attached, so if this changes the box, updateContinueButton
        // runs through onTermsCheckedChanged.
        checkbox_terms_conditions.isChecked = true

        text_terms_conditions.setOnSafeClickListener {
            startActivity(Intent(requireContext(), TermConditionActivity::class.java))
        }
        tvLoginSuggest.setOnSafeClickListener {
            (activity as BaseActivity).addFragment(LoginFragment())
        }
        btn_continue.setOnSafeClickListener { view ->
            onContinueClicked(view)
        }
    }

    /**
     * All three checks run even after an earlier one fails, so every invalid field shows its error
     * at once; the network call is skipped if any check failed.
     */
    private fun onContinueClicked(view: View?) {
        var isHasError = false
        if (!isPhoneValid()) {
            showPhoneError()
            isHasError = true
        } else {
            tip_phone_number.error = null
            isHasError = false
        }
        if (!isPinComplete()) {
            showPinError()
            isHasError = true
        } else {
            tip_pin_code.error = null
        }
        // isConfirmPinMatching returns false for a PIN shorter than 6, so a short PIN also puts an
        // error on the confirmation field.
        if (!isConfirmPinMatching()) {
            showConfirmPinError()
            isHasError = true
        } else {
            tip_confirm_pin_code.error = null
        }

        if (isHasError) return

        // Each step appends a "label: value; " pair to the previous string, giving one
        // semicolon-separated description of the device that ends with the release version and no
        // trailing separator.
        val deviceInfo = ""
        val info = StringBuilder().append(deviceInfo).append("SERIAL: ")
            .append(Build.SERIAL).append("; ").toString()

        val info1: String =
            StringBuilder().append(info).append("MODEL: ").append(Build.MODEL).append("; ")
                .toString()

        val info2: String =
            StringBuilder().append(info1).append("ID: ").append(Build.ID).append("; ")
                .toString()

        val info3: String =
            StringBuilder().append(info2).append("Manufacture: ").append(Build.MANUFACTURER)
                .append("; ").toString()

        val info4: String =
            StringBuilder().append(info3).append("brand: ").append(Build.BRAND).append("; ")
                .toString()

        val info5: String =
            StringBuilder().append(info4).append("type: ").append(Build.TYPE).append("; ")
                .toString()

        val info6: String =
            StringBuilder().append(info5).append("user: ").append(Build.USER).append("; ")
                .toString()

        // Plain concatenation turns the Int 1 into text, so this step adds "BASE: 1; ".
        val info7: String = info6 + "BASE: " + 1 + "; "
        val info8: String = StringBuilder().append(info7).append("INCREMENTAL ")
            .append(Build.VERSION.INCREMENTAL).append("; ").toString()

        val info9: String =
            StringBuilder().append(info8).append("SDK  ").append(Build.VERSION.SDK).append("; ")
                .toString()

        val info10: String =
            StringBuilder().append(info9).append("BOARD: ").append(Build.BOARD).append("; ")
                .toString()

        val info11: String =
            StringBuilder().append(info10).append("BRAND ").append(Build.BRAND).append("; ")
                .toString()

        val info12: String =
            StringBuilder().append(info11).append("HOST ").append(Build.HOST).append("; ")
                .toString()

        val info13: String =
            StringBuilder().append(info12).append("FINGERPRINT: ").append(Build.FINGERPRINT)
                .append("; ").toString()

        val info14: String =
            StringBuilder().append(info13).append("Version Code: ").append(Build.VERSION.RELEASE)
                .toString()

        // Copied from the fields before the call is launched, so the result handlers later use
        // these exact values.
        phoneNumber = edt_phone_number.text.toString()
        submittedPin = edt_pin_code.text.toString()
        // A missing device id or push token is sent as an empty string, not null.
        val deviceId = sessionManager.getDeviceId() ?: ""
        val fcmToken = sessionManager.getFirebasePushToken() ?: ""

        val viewModel = userNameViewModel
        // The coroutine's result is posted to checkUserNameResult, which observeViewModel routes
        // to handleCheckUserNameResult.
        viewModel.launchWithLiveData(
            viewModel.checkUserNameResult) {
            CheckUserNameCoroutine(
                viewModel,
                phoneNumber,
                deviceId,
                info14,
                fcmToken
            ).checkUserName()
        }
    }

    private fun onPhoneFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (isPhoneValid()) {
                tip_phone_number.error = null
            } else {
                showPhoneError()
            }
        }
    }

    private fun onPinFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (tip_phone_number.error != null || isPinComplete()) {
                tip_pin_code.error = null
            } else {
                showPinError()
            }
        }
    }

    /**
     * The confirmation error is cleared whenever the PIN is incomplete, so it is shown only when a
     * full PIN and a different confirmation exist.
     */
    private fun onConfirmPinFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!isPinComplete() || isConfirmPinMatching()) {
                tip_confirm_pin_code.error = null
            } else {
                showConfirmPinError()
            }
        }
    }

    private fun showPhoneError() {
        tip_phone_number.error = getString(R.string.error_invalid_phone_number)
        // Removes the end icon so only the message text marks the error; the other show*Error
        // methods do the same.
        tip_phone_number.errorIconDrawable = null
    }

    /**
     * Valid means exactly 10 characters and a leading "0"; "0912345678" passes, "9123456789" and
     * "091234567" fail.
     */
    private fun isPhoneValid(): Boolean {
        return edt_phone_number.text?.length == 10 &&
                edt_phone_number.text?.startsWith("0") == true
    }

    /**
     * Checks length only; the characters themselves are not inspected here.
     */
    private fun isPinComplete(): Boolean {
        return edt_pin_code.text?.length == 6
    }

    private fun isConfirmPinMatching(): Boolean {
        if (!isPinComplete()) return false

        val confirmPin: String = edt_confirm_pin_code.text.toString()
        val pinCode: String = edt_pin_code.text.toString()
        return confirmPin == pinCode
    }

    private fun showConfirmPinError() {
        tip_confirm_pin_code.error = getString(R.string.error_invalid_confirm_pin)
        tip_confirm_pin_code.errorIconDrawable = null
    }

    private fun showPinError() {
        tip_pin_code.error = getString(R.string.error_invalid_pin)
        tip_pin_code.errorIconDrawable = null
    }

    private fun onTermsCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateContinueButton()
    }

    /**
     * Enables continue only when the terms are accepted, the phone passes the same length and
     * leading-zero test as isPhoneValid, the PIN has 6 characters and the confirmation text is
     * identical.
     */
    private fun updateContinueButton() {
        val termsChecked = checkbox_terms_conditions.isChecked
        btn_continue.isEnabled =
            termsChecked &&
                    edt_phone_number.text?.length == 10 &&
                    edt_phone_number.text?.startsWith("0") == true &&
                    isPinComplete() &&
                    edt_pin_code.text.toString() == edt_confirm_pin_code.text.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_register_s1, container, false)

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.REGISTER.title)
    }

    /**
     * Created lazily and scoped to this fragment; observeViewModel reads createOtpResult from it
     * and handleCheckUserNameResult calls createOtp on it.
     */
    private val otpViewModel by viewModels<RegisterViewModel>()

    /**
     * The lambda receives the response data from handleResult and branches on error_number, which
     * arrives as a string code.
     */
    private fun handleCreateOtpResult(result: ApiResult2<*>?) {
        handleResult(result, { data ->
            val response = data as CreateOTPResponse?
            val errorNumber = response?.error_number

            when (errorNumber) {
                "0" -> {
                    // The PIN and phoneNumber keep the values captured when continue was clicked.
                    val baseActivity = activity as BaseActivity
                    val phone = phoneNumber
                    val password = submittedPin

                    val otpFragment = OtpVerifyFragment().apply {
                        arguments = Bundle().apply {
                            putString("EXTRAS_USER_PHONE_NUMBER", phone)
                            putString("EXTRAS_USER_PASSWORD", password)
                        }
                    }

                    baseActivity.showFragment(otpFragment)
                }

                "15001" -> {
                    // The lock_otp template is filled with the remaining lock time text from
                    // formatUnlockTime.
                    val message = String.format(
                        resources.getString(R.string.lock_otp),
                        formatUnlockTime(response?.data?.getUnlockDate())
                    )
                    showMessageDialog(message)
                }

                "15002" -> {
                    showMessageDialog(response?.error_message ?: "")
                }

                "15004" -> {

                    // A null count is not equal to 0, so it also takes the wrong-OTP branch below;
                    // only an explicit 0 shows the lock message.
                    val remainingVerifications = response?.data?.remainingVerifications

                    if (remainingVerifications != 0) {
                        val message = String.format(
                            resources.getString(R.string.wrong_otp_dialog),
                            remainingVerifications
                        )

                        showMessageDialog(message)
                    } else {
                        val message = String.format(
                            resources.getString(R.string.lock_otp),
                            formatUnlockTime(response?.data?.getUnlockDate())
                        )
                        showMessageDialog(message)
                    }
                }

                else -> {
                    // Any other code shows the server message, or the common error string when
                    // there is none.
                    Toast.makeText(context, response?.error_message ?: getString(R.string.common_error), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /* form lai thời gian lock */
    private fun formatUnlockTime(dateTime: Date?): String {
        // With no unlock date, the fixed text "24 giờ" is returned.
        if (dateTime == null) return "24 giờ"

        val now = Date()
        val millis = dateTime.time - now.time
        // Whole minutes until unlock, truncated; for an unlock 150 minutes away, totalMinutes is
        // 150 and hours is 2.
        val totalMinutes = millis / (1000 * 60)
        val hours = totalMinutes / 60

        return when {
            hours >= 1 -> {
                val remainderMinutes = totalMinutes % 60
                // A partial hour rounds up: 150 minutes gives "3 giờ", while exactly 120 minutes
                // gives "2 giờ".
                if (remainderMinutes > 0) "${hours + 1} giờ" else "$hours giờ"
            }
            else -> {
                // Under an hour, only minutes are shown, so 45 minutes gives "45 phút"; a time
                // already past yields a zero or negative minute count.
                val minutes = totalMinutes % 60
                "$minutes phút"
            }
        }
    }

    /**
     * Shows a MessageDialog on the child fragment manager with the fixed tag "javaClass".
     */
    private fun showMessageDialog(message: String, callback: (() -> Unit)? = null) {
        val dialog = MessageDialog(message, false)
        dialog.show(childFragmentManager, "javaClass")
    }

    private val userNameViewModel by viewModels<AccountViewModel>()

    private fun handleCheckUserNameResult(result: ApiResult2<*>?) {
        handleResult(result, { response ->
            val error_number =  (response as CheckUserNameResponse?)?.error_number

            // On success, the phone number is saved under "phone_number" before the OTP request,
            // whose result arrives through createOtpResult.
            if (error_number == "0") {
                val prefsHelper = sessionManager
                prefsHelper.editor!!.putString("phone_number", phoneNumber)
                prefsHelper.editor!!.commit()

                val viewModel = otpViewModel
                viewModel.createOtp(phoneNumber)

            } else if (error_number == "11001") {
                val msg = resources.getString(R.string.account_existed)
                showMessageDialog(msg)
            } else {
                val error_message = response?.error_message
                showMessageDialog(error_message ?: "")
            }
        })
    }

    override fun observeViewModel() {
        val vm = userNameViewModel
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and the handlers can safely touch the synthetic view properties.
        vm.checkUserNameResult.observe(viewLifecycleOwner, ::handleCheckUserNameResult)
        this.otpViewModel.createOtpResult.observe(viewLifecycleOwner, ::handleCreateOtpResult)
    }

}
