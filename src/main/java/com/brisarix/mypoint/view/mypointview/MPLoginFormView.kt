/*
 * Builds the login form in code as one vertical stack and reports the member's actions to
 * listener. Length filters cap the phone at 10 characters and the PIN at 6, which are the exact
 * lengths updateLoginButton asks for. Each PIN change re-evaluates the button and passes the PIN
 * to onPinChanged, unless the change came through the userName or password setters. Those setters
 * wrap setText in fill, which raises filling for the length of the call. Phone changes go to a
 * LoginPhoneWatcher given this form, and the button and both links reach the listener through
 * setOnSafeClickListener.
 */
package com.brisarix.mypoint.view.mypointview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.brisarix.mypoint.R
import unnamed.LoginFormListener
import unnamed.LoginPhoneWatcher
import unnamed.setOnSafeClickListener

/**
 * The login form: phone number, six-digit PIN, "remember my PIN", the login button (enabled for a
 * ten-digit number starting with 0 and a full PIN), and the links to a forgotten PIN and to
 * registration. What the member does goes to the listener.
 */
class MPLoginFormView(context: Context?, attrs: AttributeSet?) : LinearLayout(requireNotNull(context), attrs) {

    @JvmField
    val phoneNumberEdit = EditText(getContext())

    @JvmField
    val pinEdit = EditText(getContext())

    val rememberMeCheckBox = CheckBox(getContext())
    val loginButton = Button(getContext())
    val forgetPasswordText = TextView(getContext())
    val registerText = TextView(getContext())

    /**
     * While null, every event is dropped, because each call site uses ?.
     */
    var listener: LoginFormListener? = null

    /** True while the form is filled in by code, so the listener hears only the member's typing. */
    private var filling = false

    /**
     * Reads the phone field's text, or "" when it is null. The setter goes through fill, whose
     * flag is read only by this class's PIN watcher.
     */
    var userName: String
        get() = phoneNumberEdit.text?.toString().orEmpty()
        set(value) = fill { phoneNumberEdit.setText(value) }

    /**
     * Setting it fires the PIN watcher at once, inside fill: the button is re-evaluated but
     * onPinChanged is not called.
     */
    var password: String
        get() = pinEdit.text?.toString().orEmpty()
        set(value) = fill { pinEdit.setText(value) }

    /**
     * No fill here: the checkbox has no change listener in this class, so nothing has to be
     * silenced.
     */
    var rememberMe: Boolean
        get() = rememberMeCheckBox.isChecked
        set(value) {
            rememberMeCheckBox.isChecked = value
        }

    init {
        orientation = VERTICAL
        phoneNumberEdit.hint = "Số điện thoại"
        phoneNumberEdit.inputType = InputType.TYPE_CLASS_PHONE
        phoneNumberEdit.filters = arrayOf(InputFilter.LengthFilter(10))
        phoneNumberEdit.isSingleLine = true
        pinEdit.hint = "Mã PIN (6 số)"
        // Digits only, masked as they are typed.
        pinEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        pinEdit.filters = arrayOf(InputFilter.LengthFilter(6))
        pinEdit.isSingleLine = true
        rememberMeCheckBox.text = "Ghi nhớ mã PIN"
        loginButton.text = "Đăng nhập"
        loginButton.setTextColor(Color.WHITE)
        loginButton.setBackgroundResource(R.drawable.button_blue_bg_selector)
        // Stays disabled until the first PIN change runs updateLoginButton.
        loginButton.isEnabled = false
        forgetPasswordText.text = "Quên mã PIN?"
        registerText.text = "Chưa có tài khoản? Đăng ký"
        for (link in listOf(forgetPasswordText, registerText)) {
            link.setTextColor(Color.parseColor("#1E63C8"))
            link.gravity = Gravity.CENTER
            link.setPadding(0, dp(12), 0, dp(12))
        }

        // A template: each child gets its own copy through LayoutParams(fill), so one child's
        // topMargin does not move the others.
        val fill = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(phoneNumberEdit, LayoutParams(fill))
        addView(pinEdit, LayoutParams(fill).apply { topMargin = dp(12) })
        addView(rememberMeCheckBox, LayoutParams(fill).apply { topMargin = dp(8) })
        addView(loginButton, LayoutParams(LayoutParams.MATCH_PARENT, dp(48)).apply { topMargin = dp(16) })
        addView(forgetPasswordText, LayoutParams(fill).apply { topMargin = dp(8) })
        addView(registerText, LayoutParams(fill))

        phoneNumberEdit.addTextChangedListener(LoginPhoneWatcher(this))
        pinEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs before the filling check, so a PIN filled in by code still updates the
                // button.
                updateLoginButton(this@MPLoginFormView)
                if (!filling) {
                    listener?.onPinChanged(s?.toString().orEmpty())
                }
            }
        })
        loginButton.setOnSafeClickListener { listener?.onLoginClick() }
        forgetPasswordText.setOnSafeClickListener { listener?.onForgetPasswordClick() }
        registerText.setOnSafeClickListener { listener?.onRegisterClick() }
    }

    private fun fill(block: () -> Unit) {
        filling = true
        try {
            // The finally block clears the flag even when setText throws, so later typing still
            // reaches the listener.
            block()
        } finally {
            filling = false
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        /** Login is possible with a ten-digit number that starts with 0 and a six-digit PIN. */
        @JvmStatic
        fun updateLoginButton(view: MPLoginFormView) {
            val phone = view.userName
            view.loginButton.isEnabled = phone.length == 10 && phone.startsWith("0") && view.password.length == 6
        }
    }
}
