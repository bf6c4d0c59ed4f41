/*
 * Shows the screen confirming a finished password change. The phone number is read from the
 * arguments and fills the greeting. The back key and the login button both return to the settings
 * screen through popToFragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity

class ChangePasswordSuccessFragment : BaseFragment() {
    lateinit var phoneNumber: String

    override fun readArguments(bundle: Bundle) {
        // The cast to non-null String throws if the argument is missing or has another type.
        // readArguments must set phoneNumber before setupViews formats the greeting.
        phoneNumber = (arguments?.get("PHONE_NUMBER_KEY")) as String
    }

    override fun handleBackPress(): Boolean {
        (activity as BaseActivity).popToFragment(SettingFragment())
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_change_password_success, container, false)

    private fun onLoginClicked(view: View) {
        (activity as BaseActivity).popToFragment(SettingFragment())
    }

    override fun setupViews() {
        view?.findViewById<Button>(ViewIds.btn_toLogin)!!.setOnClickListener(::onLoginClicked)

        val subtitle = view?.findViewById<TextView>(ViewIds.tv_sub_title)!!
        // The phone number fills the placeholder in reset_pass_greeting_string.
        val greeting =
            resources.getString(R.string.reset_pass_greeting_string, phoneNumber)
        subtitle.setTextOrEmpty(greeting)
    }
}
