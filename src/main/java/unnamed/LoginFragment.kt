/*
 * Drives the login screen: it shows either a full phone-and-PIN form or a PIN-only re-login form
 * in the same container, submits credentials through the view model and reacts to the observed
 * login result. On success it stores account data, the phone number and, when remember-me is
 * checked, the PIN in the session preferences, then starts the main activity and registers the
 * device. Error codes map to message dialogs or a remaining-attempts dialog. The pinPrefilled flag
 * is shared by form setup, the PIN listener and error handling to decide when a six-digit PIN
 * submits automatically.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.modules.login.LoginActivity
import com.brisarix.mypoint.network.request.response.AccountLoginResponse
import com.brisarix.mypoint.view.mypointview.MPAuthenHeaderView
import com.brisarix.mypoint.view.mypointview.MPLoginFormView
import com.brisarix.mypoint.view.mypointview.MPReLoginFormView
import com.brisarix.mypoint.entity.Result as ApiResult2
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties as AnalyticsEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Uses sessionManager, showLoading and handleResult from BaseFragment; its casts expect the host
 * activity to be a LoginActivity, or a BaseActivity for registration.
 */
class LoginFragment : BaseFragment() {

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Hold the credentials last submitted; phoneNumber may also arrive from arguments and then
     * prefills the form, and both are read back when saving on success.
     */
    var phoneNumber = ""
    var password = ""

    /**
     * Selects the PIN-only re-login layout in onViewCreated; cleared when the user moves on to
     * phone verification or registration.
     */
    private var isRelogin = false

    /**
     * Keys absent from the bundle leave the defaults, so a missing phone number stays empty and
     * the full form falls back to the saved number.
     */
    override fun readArguments(bundle: Bundle) {
        if (bundle.containsKey("EXTRAS_USER_PHONE_NUMBER")) {
            phoneNumber = bundle.getString("EXTRAS_USER_PHONE_NUMBER") ?: ""
        }
        if (bundle.containsKey("KEY_BUNDLE_IS_RELOGIN")) {
            isRelogin = bundle.getBoolean("KEY_BUNDLE_IS_RELOGIN")
        }
    }

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so results are
        // handled only while the layout exists.
        viewModel.loginResult.observe(viewLifecycleOwner) {
            observeLoginResult(it)
        }
    }

    fun openLoginScreen() {
        isRelogin = false
        (activity as LoginActivity).showFragment(VerifyPhoneFragment())
    }

    fun refreshLoginForm(focus: Boolean) {
        showLoginForm(focus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.LOGIN.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-login puts the header in re-login mode with the saved name and phone, replaces the
        // container content with the PIN-only form and focuses its PIN field with the keyboard
        // shown; otherwise the full form is built without focusing.
        if (isRelogin) {
            (this.view?.findViewById<View>(R.id.vHeader) as MPAuthenHeaderView).mode = AuthenHeaderMode.RELOGIN
            val accountData = sessionManager.getAccountData()
            if (accountData != null) {
                (this.view?.findViewById<View>(R.id.vHeader) as MPAuthenHeaderView).setUserNameAndPhoneNumber(accountData.getDisplayName(requireContext()), accountData.userName)
            }

            val reloginForm = MPReLoginFormView(context, null)
            reloginForm.listener = AccountCallback(this@LoginFragment)
            (this.view?.findViewById<View>(R.id.lnLoginContent) as LinearLayout).removeAllViews()
            (this.view?.findViewById<View>(R.id.lnLoginContent) as LinearLayout).addView(reloginForm)
            reloginForm.pinEdit.requestFocus()
            reloginForm.pinEdit.showKeyboard()
        } else {
            showLoginForm(false)
        }
    }

    // ========== Functions ==========
    private fun showErrorDialog(message: String) {
        // Marking the PIN as prefilled stops onPinChanged from submitting again until the PIN
        // drops below six digits, so the same PIN is not resent while the dialog shows.
        pinPrefilled= true
        MessageDialog(message).show(childFragmentManager, "javaClass")
    }

    private fun observeLoginResult(mv: ApiResult2<*>?) {
        // The block treats its argument as an AccountLoginResponse; a null response fails the
        // first two conditions and reaches the last branch with an empty message.
        handleResult(mv, {
            val response = it as AccountLoginResponse?
            clearFormFocus()
            when {
                response?.error_number == "0" -> {
                    showLoading(false)
                    sessionManager.editor!!.putBoolean("has_login", true)
                    response.data?.let { accountData ->
                        val phone = phoneNumber
                        val pin = password
                        sessionManager.saveAccountData(accountData)
                        sessionManager.editor!!.putString("phone_number", phone)
                        sessionManager.editor!!.commit()
                        val loginForm = getLoginForm()
                        // With remember-me checked the PIN is stored under has_set_pin, which
                        // showLoginForm later reads to prefill both fields; unchecked removes it,
                        // so only the phone number is prefilled next time.
                        if (loginForm?.rememberMeCheckBox?.isChecked == true) {
                            sessionManager.editor!!.putString("has_set_pin", pin)
                            sessionManager.editor!!.commit()
                        } else {
                            sessionManager.editor!!.remove("has_set_pin")
                            sessionManager.editor!!.apply()
                        }
                        // A missing full form counts as not remembered: in the re-login layout
                        // getLoginForm returns null, so the saved PIN is removed and the flag
                        // saved as false.
                        val isRemembeR= loginForm?.rememberMeCheckBox?.isChecked?:false
                        sessionManager.editor!!.putBoolean("has_set_remember_me", isRemembeR)
                        sessionManager.editor!!.commit()
                    }
                    // Starts the main activity and finishes the host, then registers the device
                    // with the stored access token and push token, each empty when missing.
                    val transitionIntent = Intent(activity, MainActivity::class.java)
                    startActivity(transitionIntent)
                    activity?.finish()
                    viewModel.updateDevice(sessionManager.getAccountData()?.accessToken?:"", sessionManager.getFirebasePushToken()?:"", AppConstants.Device.deviceType,Build.MODEL,"1.0.80")
                }
                response?.error_code != null -> {
                    // Known error codes get specific messages; any other code shows the server's
                    // error_message.
                    when (response.error_code) {
                        "ERR_LOGIN_ACCOUNT_NOT_FOUND" -> {
                            showLoading(false)
                            showErrorDialog(getString(R.string.wrong_account_message_string))
                        }
                        "ERR_LOGIN_PASSWORD_INVALID" -> {
                            showLoading(false)
                            // The remaining count picks the dialog: 0 shows the lockout message, 1
                            // or 2 opens the remaining-attempts dialog, and any other value, null
                            // included, shows the wrong-credentials message with the count, or an
                            // empty count for null.
                            val remainingLoginFail = response.data?.remainingLoginFail
                            if(remainingLoginFail==0){
                                showErrorDialog(getString(R.string.too_many_fail_verifications))

                            }else if(remainingLoginFail==1|| remainingLoginFail==2){
                                val remainingAttemptDialog = RemainingAttemptsDialogFragment(
                                    remainingLoginFail, RemainingAttemptsCallback(this@LoginFragment), {}
                                )
                                remainingAttemptDialog.show(childFragmentManager, "javaClass")
                            }else {
                                showErrorDialog(getString(R.string.wrong_login_info_message, remainingLoginFail?.toString() ?: ""))

                            }

                        }
                        "ERR_ACCOUNT_LOCKED_BY_TOO_MANY_FAIL_VERIFICATIONS" -> {
                            showLoading(false)
                            showErrorDialog(getString(R.string.too_many_fail_verifications))
                        }
                        else -> {
                            showLoading(false)
                            showErrorDialog(response.error_message ?: "")
                        }
                    }
                }
                else -> {
                    showLoading(false)
                    showErrorDialog(response?.error_message ?: "")
                }
            }
        })
    }

    private fun clearFormFocus() {
        runCatching {
            // runCatching absorbs a failed container lookup or cast when the view is gone; only
            // the first child is checked because each form is added as the container's sole child.
            val view = (this.view?.findViewById<View>(R.id.lnLoginContent) as LinearLayout).getChildAt(0)
            if (view is MPLoginFormView) {
                view.phoneNumberEdit.clearFocus()
                view.phoneNumberEdit.hideKeyboard()
                view.pinEdit.clearFocus()
                view.pinEdit.hideKeyboard()
            } else if (view is MPReLoginFormView) {
                view.pinEdit.clearFocus()
                view.pinEdit.hideKeyboard()
            }
        }
    }

    private fun getLoginForm(): MPLoginFormView? {
        return getLoginFormView()
    }

    /**
     * Returns sessionManager as AccountPrefs, so prefill reads use the same store that the login
     * handler writes.
     */
    fun getPrefs(): AccountPrefs {
        return sessionManager
    }

    /**
     * Logs an analytics event with device info and the current local time as HH:mm:ss dd-MM-yyyy,
     * shows the loader, and sends the login request only when a device id is stored.
     */
    fun submitLogin(userName: String, password: String) {

        val propValues = AnalyticsEvent()
        propValues.addAttribute("product = ", MainActivity.deviceInfo)

        val simpleDateFormat = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
        val ca = Calendar.getInstance()
        propValues.addAttribute("Date = ", simpleDateFormat.format(ca?.time).toString())

        MoEHelper.getInstance(requireContext()).trackEvent("Login",propValues)

        showLoading(true)
        sessionManager.getDeviceId()?.let {
            viewModel.loginAccount(userName, password, it)
        }
    }

    private fun getLoginFormView(): MPLoginFormView? {
        val lnLoginContent = view?.findViewById<View>(R.id.lnLoginContent) as LinearLayout
        // Returns null when the container holds the re-login form or is empty.
        return lnLoginContent.getChildAt(0) as? MPLoginFormView
    }

    /**
     * Rebuilds the full form with the welcome header, wires its listener, prefills it from
     * arguments or saved preferences, then optionally focuses the first empty field.
     */
    private fun showLoginForm(focus: Boolean) {
        (view?.findViewById<View>(R.id.vHeader) as MPAuthenHeaderView).mode = AuthenHeaderMode.WELCOME

        val form = MPLoginFormView(context, null)
        form.listener = object : LoginFormListener {
            override fun onForgetPasswordClick() {
                openLoginScreen()
            }

            override fun onPinChanged(pin: String) {
                val loginForm = getLoginForm()
                // Submits automatically when the PIN reaches six digits and a user name is
                // present, but not while pinPrefilled is set; dropping below six digits clears the
                // flag, so deleting one digit of a prefilled PIN and retyping it submits.
                if (!pinPrefilled) {
                    if (!loginForm?.userName.isNullOrEmpty() && pin.length == 6) {
                        onLoginClick()
                    }
                }
                if(pin.length<6){
                    pinPrefilled= false
                }
            }

            override fun onLoginClick() {
                // Copies the form values into the fields, so the success handler saves exactly
                // what was sent.
                val form = getLoginForm()
                phoneNumber = form?.userName ?: ""
                password = form?.password ?: ""
                submitLogin(phoneNumber, password)
            }

            override fun onRegisterClick() {
                isRelogin = false
                (activity as BaseActivity).addFragment(RegisterFragment())
            }
        }
        //Prefil Phone number and Pin
        if (!phoneNumber.isEmpty()) {
            //Prefill with new PhoneNumber
            form.userName = phoneNumber
            pinPrefilled = false
        } else {
            //Prefill with PhoneNumber and remember password
            if (!getPrefs().getPhoneNumber().isNullOrEmpty()) {
                // A saved phone number with a saved PIN fills both fields and sets pinPrefilled so
                // the filled PIN does not submit by itself; with no saved PIN only the number is
                // filled.
                val prefilledPassword: String? = getPrefs().prefs.getString("has_set_pin", "")
                if (!prefilledPassword.isNullOrEmpty()) {
                    form.userName = getPrefs().getPhoneNumber()!!
                    form.password = getPrefs().prefs.getString("has_set_pin", "")!!
                    pinPrefilled = true
                } else {
                    //Prefill with phonenumber but does not remember password
                    form.userName = getPrefs().getPhoneNumber()!!
                    pinPrefilled = false
                }
            } else {
                //Prefill with new PhoneNumber
                form.userName = phoneNumber
                pinPrefilled = false
            }
        }

        (view?.findViewById<View>(R.id.lnLoginContent) as LinearLayout).removeAllViews()
        (view?.findViewById<View>(R.id.lnLoginContent) as LinearLayout).addView(form)
        // Remember-me is restored from has_set_remember_me, false if never saved.
        form.rememberMe = getPrefs().prefs.getBoolean("has_set_remember_me",false)
        // With focus requested, the phone field gets focus if empty, else the PIN field if empty;
        // when both are filled nothing is focused.
        if (focus) {
            if (form.phoneNumberEdit.text.isNullOrEmpty()) {
                form.phoneNumberEdit.requestFocus()
                form.phoneNumberEdit.showKeyboard()
            } else if (form.pinEdit.text.isNullOrEmpty()) {
                form.pinEdit.requestFocus()
                form.pinEdit.showKeyboard()
            }
        }
    }

    /**
     * True while the PIN field holds a stored PIN or after an error dialog, blocking auto-submit
     * in onPinChanged; false once the PIN is shorter than six digits or a phone number without a
     * stored PIN is prefilled.
     */
    private var pinPrefilled = false
}
