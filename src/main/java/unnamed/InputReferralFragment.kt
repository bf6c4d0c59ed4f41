/*
 * Lets the user enter a friend's referral phone number and submit it behind a captcha. Confirm
 * puts the typed code into the captcha dialog's arguments and shows it. A successful captcha
 * submits the code through the view model, unless it equals the user's own phone number. The
 * observed referral result then either credits the awarded points, stores the user as
 * referral-blocked, logs analytics and shows a success dialog that navigates back, or shows the
 * server's error message. Both dialogs are created in setupViews, and every listener that touches
 * them depends on that having run.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.network.request.response.InputReferralCodeResponse
import com.brisarix.mypoint.entity.Result as ApiResult
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties as AnalyticsEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InputReferralFragment : BaseFragment() {
    /**
     * Created in setupViews. The alert and success listeners dismiss it, so they must not fire
     * before setup.
     */
    private lateinit var captchaDialog: CaptchaDialog

    private val viewModel: AccountViewModel by viewModels()

    private lateinit var alertMessageAccountDialog: SingleButtonDialog
    /**
     * Closing an alert also closes the captcha, which returns the user to the input form.
     */
    private val alertDismissListener = object : SingleButtonDialog.DismissListener {
        override fun onDismiss() {
            captchaDialog.dismiss()
            alertMessageAccountDialog.dialog.dismiss()
        }
    }

    /**
     * Hands the current field text to the captcha dialog as "reference_code". If there is no
     * fragment manager, the method returns without showing anything.
     */
    private fun onConfirmClickInternal() {
        val bundle = Bundle().apply {
            putString(
                "reference_code",
                view?.findViewById<TextInputEditText>(ViewIds.edtYourInviteCode)!!.text.toString()
            )
        }

        captchaDialog.arguments = bundle
        captchaDialog.show(fragmentManager ?: return, "")
    }

    private val captchaResultListener: CaptchaDialog.CaptchaDialogListener =
        object : CaptchaDialog.CaptchaDialogListener {

            override fun onCaptchaResult(status: String, validation: String) {
                // Only the exact status "success" continues. Any other status leaves the form
                // unchanged.
                if (status == "success") {
                    (activity as BaseActivity).hideKeyboard()
                    val phoneNo = view?.findViewById<TextInputEditText>(ViewIds.edtYourInviteCode)!!
                        .text.toString()
                    // Blocks self-invites by comparing the typed code with the stored phone
                    // number. An equal value shows an error instead of submitting.
                    if (phoneNo != sessionManager.getPhoneNumber()) {
                        val token = sessionManager.getAccountData()?.accessToken
                        // Without a stored access token the code is silently not submitted.
                        if (token != null) {
                            // The code is read from the field again, and the captcha's validation
                            // value is forwarded with it.
                            viewModel.submitReferralCode(
                                token,
                                view?.findViewById<TextInputEditText>(ViewIds.edtYourInviteCode)!!.text.toString(),
                                validation
                            )
                        }
                    } else {
                        val message = activity?.resources?.getString(R.string.cant_self_invite)
                        alertMessageAccountDialog.show3(
                            requireContext().resources.getString(R.string.dulicate_phone),
                            message,
                            ""
                        )
                    }
                }
            }
        }

    override fun observeViewModel() {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.referralResult.observe(viewLifecycleOwner) { result ->
            handleReferralResult(result)
        }
    }

    /**
     * Despite its name, this listens to the success dialog. Closing that dialog dismisses the
     * captcha as well.
     */
    private val captchaDismissListener = object : ReferredSuccessDialog.ReferredDialogListener {
        override fun onDismiss() {
            captchaDialog.dismiss()
        }
    }

    private fun handleReferralResult(result: ApiResult<InputReferralCodeResponse>) {
        handleResult(result, onSuccess = { response ->
            response as InputReferralCodeResponse?
            if (response?.error_number == "0") {
                // A success with a null or empty awardedPoint does nothing at all: no balance
                // change, analytics or dialog.
                if (!response.data?.awardedPoint.isNullOrEmpty()) {
                    val rnSharedPrefsAnalytics = AnalyticsEvent()

                    // Time comes first, then day-month-year, formatted in the device's default
                    // locale.
                    val sdf = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                    val currentTimeAndDate = sdf.format(Calendar.getInstance()?.time)
                    rnSharedPrefsAnalytics.addAttribute("Date = ", currentTimeAndDate)
                    rnSharedPrefsAnalytics.addAttribute("Phone = ", MainActivity.deviceInfo)
                    rnSharedPrefsAnalytics.addAttribute(
                        "user_id = ",
                        sessionManager.getAccountData()?.workerSite?.customer_id.toString()
                    )
                    MoEHelper.getInstance(requireContext()).trackEvent(
                        "Referral_Submit",
                        rnSharedPrefsAnalytics
                    )

                    val accountDataString = sessionManager.getAccountData()
                    // The awarded value is parsed with toInt, so "50" passes 50 to updateBalance,
                    // while a non-numeric string throws NumberFormatException. The updated account
                    // is saved only when one exists.
                    accountDataString?.updateBalance(response.data?.awardedPoint?.toInt() ?: 0)
                    if (accountDataString != null) {
                        sessionManager.saveAccountData(accountDataString)
                    }
                    // Marks the current user name as referral-blocked, reading the account data
                    // again after the save above.
                    sessionManager.addReferralBlockedAccount(sessionManager.getAccountData()?.userName)

                    val dialog = ReferredSuccessDialog(requireActivity(), captchaDismissListener)
                    // The callback sends the same Referral_Submit event a second time, with a
                    // fresh timestamp, and then leaves the screen.
                    dialog.show4(response.data?.awardedPoint) {
                        val sdf = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                        val currentTimeAndDate = sdf.format(Calendar.getInstance()?.time)

                        val rnSharedPrefsAnalytics = AnalyticsEvent()
                        rnSharedPrefsAnalytics.addAttribute("Date = ", currentTimeAndDate)
                        rnSharedPrefsAnalytics.addAttribute("Phone = ", MainActivity.deviceInfo)
                        rnSharedPrefsAnalytics.addAttribute(
                            "user_id = ",
                            sessionManager.getAccountData()?.workerSite?.customer_id.toString()
                        )
                        MoEHelper.getInstance(requireContext()).trackEvent(
                            "Referral_Submit",
                            rnSharedPrefsAnalytics
                        )
                        activity?.onBackPressed()
                    }
                }
            } else {
                alertMessageAccountDialog.show3(
                    getString(R.string.dialog_title),
                    response?.error_message,
                    ""
                )
            }
        })
    }

    private fun onBackClick() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as MainActivity).hideNavigation()
        return inflater.inflate(R.layout.fragment_input_referral, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen's route title to screen tracking each time the fragment resumes.
        trackScreen(ScreenRoute.REFERRAL.title)
    }

    override fun setupViews() {
        // Both dialogs are built here, before any listener can run, because the lateinit fields
        // would otherwise be unset.
        captchaDialog = CaptchaDialog(captchaResultListener)
        alertMessageAccountDialog = SingleButtonDialog(requireActivity(), alertDismissListener)

        // The back button is looked up in the activity's layout, not in this fragment's view.
        activity?.findViewById<ImageButton>(R.id.backButton)
            ?.setOnClickListener { onBackClick() }
        val btn_confirm =
            view?.findViewById<Button>(ViewIds.btn_confirm)

        // Confirm starts disabled until the text watchers enable it.
        btn_confirm?.isEnabled = false
        view?.findViewById<TextInputEditText>(ViewIds.edtYourInviteCode)?.addTextChangedListener(object :
            TextWatcher {
            // Runs after both watchers' onTextChanged. It logs a Referral_Submit event on every
            // edit, not only on submission.
            override fun afterTextChanged(s: Editable?) {

                val rnSharedPrefsAnalytics = AnalyticsEvent()

                val sdf = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                val currentTimeAndDate = sdf.format(Calendar.getInstance()?.time)
                rnSharedPrefsAnalytics.addAttribute("Date = ", currentTimeAndDate)
                rnSharedPrefsAnalytics.addAttribute("Phone = ", MainActivity.deviceInfo)
                rnSharedPrefsAnalytics.addAttribute(
                    "user_id = ",
                    sessionManager.getAccountData()?.workerSite?.customer_id.toString()
                )
                MoEHelper.getInstance(requireContext()).trackEvent(
                    "Referral_Submit",
                    rnSharedPrefsAnalytics
                )

                val phoneNo =
                    view?.findViewById<TextInputEditText>(ViewIds.edtYourInviteCode)!!.text.toString()

                // Any input whose first character is not '0' ends with confirm disabled, whatever
                // the earlier checks decided.
                if (phoneNo.isNotEmpty()) {
                    val firstCharacter = phoneNo[0].toString()
                    if (firstCharacter != "0") {
                        view?.findViewById<Button>(ViewIds.btn_confirm)?.isEnabled = false
                        view?.findViewById<Button>(ViewIds.btn_confirm)
                            ?.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.btn_blue_bg_disable))
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val edtPhone = view?.findViewById<TextInputEditText>(ViewIds.edtYourInviteCode)
                // Sets the enabled state and background from AppConstants.isValidPhoneNumber.
                // Later steps and the second watcher can still change the enabled state.
                if (AppConstants.isValidPhoneNumber(edtPhone?.text.toString())) {
                    view?.findViewById<Button>(ViewIds.btn_confirm)?.isEnabled = true
                    view?.findViewById<Button>(ViewIds.btn_confirm)
                        ?.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.button_blue_bg_selector))
                } else {
                    view?.findViewById<Button>(ViewIds.btn_confirm)?.isEnabled = false
                    view?.findViewById<Button>(ViewIds.btn_confirm)
                        ?.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.btn_blue_bg_disable))
                }
                val phoneNo =
                    view?.findViewById<TextInputEditText>(ViewIds.edtYourInviteCode)!!.text.toString()

                // Repeats the leading-'0' rule inside onTextChanged. For example, "912…" is
                // disabled here even if it passed the validity check.
                if (phoneNo.length > 0) {
                    val firstCharacter = phoneNo[0].toString()
                    if (firstCharacter != "0") {
                        view?.findViewById<Button>(ViewIds.btn_confirm)?.isEnabled = false
                        view?.findViewById<Button>(ViewIds.btn_confirm)
                            ?.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.btn_blue_bg_disable))
                    }
                }
            }
        })

        val description =
            view?.findViewById<TextView>(ViewIds.tvFriendInviteMessage)!!
        description.setHtmlText(getString(R.string.input_referral_message))

        val edtPhone =
            view?.findViewById<TextView>(ViewIds.edtYourInviteCode)!!
        // This second watcher on the same field is registered later, so its onTextChanged runs
        // after the first one's. Only the enabled flag is overwritten, and the background is left
        // alone.
        edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables confirm purely on length matching phone_number_length. Combined with the
                // afterTextChanged rule, the final state is enabled only for input that starts
                // with '0' and has exactly that length, even when isValidPhoneNumber rejected it
                // and the disabled background is showing.
                view?.findViewById<Button>(ViewIds.btn_confirm)!!.isEnabled =
                    s?.length == resources.getInteger(
                        R.integer.phone_number_length
                    )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Confirm only opens the captcha. Submission waits for a successful captcha result.
        view?.findViewById<Button>(ViewIds.btn_confirm)!!.setOnClickListener {
            onConfirmClickInternal()
        }
    }
}
