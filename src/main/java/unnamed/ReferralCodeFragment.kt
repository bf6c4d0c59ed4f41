/*
 * Collects a referral code after registration, confirms it through a captcha dialog and submits it
 * through AccountViewModel. The continue button is enabled only for a ten-character code starting
 * with 0. Pressing it shows CaptchaDialog, whose success callback submits the code with the
 * captcha signature unless the code equals the user's own phone number. The referralResult
 * observer closes the dialog; on error number "0" with awarded points, it logs an event, updates
 * and saves the stored account, and shows ReferredSuccessDialog, whose dismissal moves to
 * MainActivity, as Skip does directly.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ReplacementTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.network.request.response.InputReferralCodeResponse
import com.brisarix.mypoint.entity.Result as ApiResult2
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties as AnalyticsEvent
import kotlinx.android.synthetic.main.fragment_register_successful_new.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReferralCodeFragment : BaseFragment() {

    /**
     * Keeping the Lazy creates the dialog only on first use. The dialog captures dialogCallback,
     * which is declared later but is initialised by the time dialog is first read.
     */
    private val dialogLazy = lazy { CaptchaDialog(dialogCallback) }
    private val dialog by dialogLazy
    private val viewModel: AccountViewModel by viewModels()

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner ties delivery of results to the fragment's view rather
        // than to the fragment itself.
        viewModel.referralResult.observe(viewLifecycleOwner) { submitReferralCode(this, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_register_successful_new, container, false)

    override fun setupViews() {
        // MaskTransformation has empty original and replacement arrays, so no characters are
        // replaced.
        edt_referral_code.transformationMethod = MaskTransformation()

        edt_referral_code.requestFocus()

        edt_referral_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }


            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // The button is enabled only for exactly ten characters starting with '0', e.g.
                // "0912345678"; "9123456789" or the nine-character "091234567" keep it disabled.
                btn_continue.isEnabled =
                    edt_referral_code.text?.length == 10 && edt_referral_code.text?.startsWith("0") == true
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        btn_skip.setOnSafeClickListener(action = ::onSkipClick)

        btn_continue.setOnSafeClickListener(action = ::onContinueClick)
    }

    private val dismissListener = object : ReferredSuccessDialog.ReferredDialogListener {
        override fun onDismiss() {
            // Dismisses the captcha dialog before leaving for MainActivity.
            dialog.dismiss()
            goToMain()
        }
    }

    private val dialogCallback: CaptchaDialog.CaptchaDialogListener = object : CaptchaDialog.CaptchaDialogListener {
        override fun onCaptchaResult(status: String, signature: String) {
            // Any status other than "success" is ignored, and the captcha dialog stays open.
            if (status == "success") {
                (this@ReferralCodeFragment.activity as BaseActivity).hideKeyboard()
                // Comparing the code with the stored phone number blocks self-referral. Otherwise
                // the code is sent only when an access token exists, and the dialog stays open
                // until the result arrives.
                if (edt_referral_code.text.toString() != sessionManager.getPhoneNumber()) {
                    val accountData = this@ReferralCodeFragment.sessionManager.getAccountData()
                    accountData?.accessToken?.let { viewModel.submitReferralCode(
                        it,
                        edt_referral_code.text.toString(),
                        signature
                    )}
                } else {
                    dialog.dismiss()
                    showErrorDialog(
                        this@ReferralCodeFragment,
                        this@ReferralCodeFragment.activity?.resources?.getString(R.string.cant_self_invite) ?: ""
                    )
                }
            }
        }
    }

    private fun goToMain() {
        // Any exception while logging or navigating is printed and swallowed, which leaves the
        // user on this screen.
        try {
            val sdf = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
            val currentDate: Date? = Calendar.getInstance()?.time
            val event = AnalyticsEvent().apply {
                addAttribute("Date = ", sdf.format(currentDate).toString())
                addAttribute("Đăng ký thành công", "Khách hàng đăng ký thành công")
            }
            MoEHelper.b(requireContext()).n("Register", event)
            startActivity(Intent(activity, MainActivity::class.java))
            activity?.finish()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSkipClick(v: View) {
        goToMain()
    }

    private fun onContinueClick(v: View) {
        val args = Bundle()
        args.putString("reference_code", edt_referral_code.text.toString())
        // The code is passed to CaptchaDialog as the reference_code argument before the dialog is
        // shown.
        dialog.arguments = args
        childFragmentManager?.let { dialog.show(it, "") }
    }

    private fun submitReferralCode(fragment: ReferralCodeFragment, result: ApiResult2<*>?) {
        // A failing dismiss is printed and ignored, so the result is still handled.
        try {
            fragment.dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragment.apply {
            handleResult(result, { rs ->
                rs as InputReferralCodeResponse?
                if (rs?.error_number == "0") {
                    // A success without awarded points does nothing further: no event, no balance
                    // change and no dialog.
                    if (!rs.data?.awardedPoint.isNullOrEmpty()) {

                        val event = AnalyticsEvent().apply {
                            val sdf = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                            val currentDate: Date? = Calendar.getInstance()?.time
                            addAttribute("Date = ", sdf.format(currentDate).toString())
                            addAttribute("Phone = ", MainActivity.deviceInfo)
                            addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())

                        }
                        MoEHelper.b(requireContext()).n("Referral_Submit", event)

                        sessionManager.run {
                            getAccountData()?.apply {
                                // The awarded points are passed to updateBalance, or 0 when
                                // absent, and the modified account data is saved back.
                                this.updateBalance(rs?.data?.awardedPoint?.toInt() ?: 0)
                            }?.also {
                                saveAccountData(it)
                            }
                            // getAccountData is read again after the save to take the user name
                            // passed to addReferralBlockedAccount.
                            addReferralBlockedAccount(getAccountData()?.userName)
                        }

                        // dismissListener routes this dialog's dismissal to goToMain.
                        ReferredSuccessDialog(
                            requireActivity(), dismissListener
                        ).show4(
                            rs?.data?.awardedPoint,
                            null
                        )
                    }
                } else {
                    showErrorDialog(fragment, rs?.error_message.orEmpty())
                }
            })
        }
    }

    class MaskTransformation : ReplacementTransformationMethod() {
        override fun getOriginal(): CharArray {
            return kotlin.CharArray(0)
        }

        override fun getReplacement(): CharArray {
            return kotlin.CharArray(0)
        }
    }

    /**
     * The fragment must not be null; the message dialog is shown on its child fragment manager.
     */
    private fun showErrorDialog(fragment: ReferralCodeFragment?, message: String) {
        MessageDialog(
            message, false,
            null
        ).show(fragment!!.childFragmentManager, "javaClass")
    }
}
