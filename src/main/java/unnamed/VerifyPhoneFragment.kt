/*
 * Collects a phone number, asks AccountViewModel to verify it and routes on the answer. setupViews
 * wires the input field and buttons, and observeViewModel subscribes to verificationCode. The
 * continue path stores the number in phoneNumber before calling verifyAccount.
 * handleVerifyResponse then opens VerifyOtpFragment with that number on success. Otherwise it
 * shows a dialog: a dedicated one when the account is not found, and the server's error message in
 * every other case.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Result as ApiResult2

class VerifyPhoneFragment : BaseFragment() {

    /**
     * Set in onContinueClicked and read when a success response arrives. Because it is lateinit,
     * reading it before it is set throws.
     */
    lateinit var phoneNumber: String

    private val viewModel: AccountViewModel by viewModels()


    private fun callSupportPhone(view: View) {
        AppConstants.dial(getString(R.string.support_phone), requireContext())
    }
    private fun getDialog(): AlertDialogHelper = dialogHelper



    private fun handleVerifyResponse(result: ApiResult2<*>?) {
        handleResult(result, {
            // Success is signalled by error_number "0". A null payload matches neither check and
            // falls through to the generic dialog.
            if (it?.getError_number() == "0") {
                val otpFragment = VerifyOtpFragment()
                val bundle = Bundle()
                // The OTP screen receives the number under this key.
                bundle.putString("PHONE_NUMBER_KEY", phoneNumber)
                otpFragment.arguments = bundle
                (activity as BaseActivity).showFragment(
                    otpFragment
                )
            } else if(it?.getError_code() == "ERR_LOGIN_ACCOUNT_NOT_FOUND")
            {
                getDialog().show(
                    getString(R.string.wrong_account_header_string),getString(R.string.wrong_account_message_string),"")
            }
            else{
                getDialog().show(
                    resources.getString(R.string.dialog_title),it?.getError_message(),"")
            }
        })


    }

    private fun onContinueClicked(view: View){
        phoneNumber  =  this.view!!.findViewById<TextInputEditText>(ViewIds.edt_phone_number)!!.text.toString()
        // The button enables at 10 characters, but the number must also start with "0". For
        // example, "0912345678" is sent for verification, while "9123456789" gets the
        // invalid-number error on the field. The keyboard is hidden on both branches.
        if( phoneNumber.startsWith("0"))
        {
            viewModel.verifyAccount(phoneNumber)
        }
        else
        {
            this.view!!.findViewById<TextInputEditText>(ViewIds.edt_phone_number)!!.error= getString(R.string.error_invalid_phone_number)
        }
        (activity as BaseActivity).hideKeyboard()
    }

    private fun onBackClicked(view: View){
        requireActivity().onBackPressed()
    }
    override fun observeViewModel() {
        viewModel.verificationCode.observe(viewLifecycleOwner
        ) { handleVerifyResponse(it) }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_verify_phone, container, false)
    }
    override fun setupViews() {
        // Only onTextChanged acts. It counts raw characters, so spaces or dashes also count toward
        // the 10.
        view!!.findViewById<TextView>(ViewIds.edt_phone_number)!!.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }
            // A phone number is complete at exactly 10 characters
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                  view!!.findViewById<Button>(ViewIds.btnContinue)!!.isEnabled =
              charSequence?.length == 10
            }
            override fun afterTextChanged(editable: android.text.Editable?) {

            }
        })

        // Continue, back and support each route to one private handler. Back defers to the
        // activity's back handling, and support dials the support_phone string resource.
        view!!.findViewById<View>(ViewIds.btnContinue)!!.setOnSafeClickListener {
            onContinueClicked(it)
        }
        view!!.findViewById<View>(ViewIds.backButton)!!.setOnSafeClickListener {
            onBackClicked(it)
        }
        view!!.findViewById<TextView>(ViewIds.tv_support)!!.setOnSafeClickListener {
            callSupportPhone(it)
        }
    }

}
