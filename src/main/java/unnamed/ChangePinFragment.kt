package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.login.LoginActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The last step of a new PIN: the member types the new PIN ("NEW_PIN") again. A match sets it,
 * for a forgotten PIN by resetting it for the verified phone number ("PHONE_NUMBER_KEY"), for a
 * change from the settings ("IS_CHANGE_PASSWORD") on the signed-in account. A reset leads back to
 * the login form with the number filled in; a change to ChangePasswordSuccessFragment.
 */
class ChangePinFragment : BaseFragment() {
    private val viewModel: AccountViewModel by viewModels()

    // Private: ConfirmPinFragment builds these arguments inside ChangePinFragment().apply { },
    // where public names would hide its own phoneNumber and isChangePassword.
    private var newPin: String = ""
    private var phoneNumber: String = ""
    private var isChangePassword: Boolean = false

    override fun readArguments(bundle: Bundle) {
        newPin = bundle.getString("NEW_PIN").orEmpty()
        phoneNumber = bundle.getString("PHONE_NUMBER_KEY").orEmpty()
        isChangePassword = bundle.getBoolean("IS_CHANGE_PASSWORD", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_create_pin, container, false)

    override fun setupViews() {
        val pinEdit = requireView().findViewById<TextInputEditText>(ViewIds.edtNewPinNumber)!!
        val continueButton = requireView().findViewById<Button>(ViewIds.btnContinue)!!
        (pinEdit.parent?.parent as? TextInputLayout)?.hint = "Nhập lại mã PIN mới"
        pinEdit.requestFocus()
        pinEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                continueButton.isEnabled = s?.length == 6
                pinEdit.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        continueButton.setOnSafeClickListener { onContinueClick(pinEdit) }
        requireView().findViewById<View>(ViewIds.backButton)!!.setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<View>(ViewIds.tv_support)!!.setOnClickListener {
            AppConstants.dial(getString(R.string.support_phone), requireContext())
        }
    }

    override fun observeViewModel() {
        viewModel.resetPasswordResult.observe(viewLifecycleOwner) { result ->
            handleResult(result, { response ->
                if (response?.error_number == "0") {
                    onPinSet()
                } else {
                    dialogHelper.show(getString(R.string.dialog_title), response?.error_message, "")
                }
            })
        }
    }

    private fun onContinueClick(pinEdit: TextInputEditText) {
        val pin = pinEdit.text.toString()
        if (pin != newPin) {
            pinEdit.error = getString(R.string.error_invalid_confirm_pin)
            return
        }
        (activity as BaseActivity).hideKeyboard()
        if (isChangePassword) {
            val accessToken = sessionManager.getAccountData()?.accessToken ?: return
            showLoading(true)
            viewModel.launchWithLiveData(viewModel.resetPasswordResult) {
                viewModel.changeAccountPassword(accessToken, phoneNumber, pin)
            }
        } else {
            showLoading(true)
            viewModel.resetPassword(phoneNumber, pin)
        }
    }

    private fun onPinSet() {
        val activity = activity as BaseActivity
        // Read before the apply blocks below: the next screens have a phoneNumber of their own.
        val phone = phoneNumber
        if (isChangePassword) {
            activity.resetToFragment(ChangePasswordSuccessFragment().apply {
                arguments = Bundle().apply { putString("PHONE_NUMBER_KEY", phone) }
            })
            return
        }
        Toast.makeText(activity, getString(R.string.reset_pass_greeting_string, phoneNumber), Toast.LENGTH_SHORT).show()
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (activity is LoginActivity) {
            activity.replaceFragment(LoginFragment().apply {
                arguments = Bundle().apply { putString("EXTRAS_USER_PHONE_NUMBER", phone) }
            })
        }
    }
}
