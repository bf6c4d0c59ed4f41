/*
 * Builds a PIN-only form in code. The PIN watcher enables the button exactly when the PIN has six
 * digits, and at that moment sends it to onMessage without waiting for a tap. The button sends the
 * field's current text the same way. The button and both links go through setOnSafeClickListener,
 * and while listener is null every event is dropped.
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
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.brisarix.mypoint.R
import unnamed.ActionCallbacks
import unnamed.setOnSafeClickListener

/**
 * The form for a member whose session ended: only the PIN of the stored account. A full PIN (or
 * the login button) goes to the listener's onMessage, the forgotten-PIN link to onOpen and "use
 * another account" to onClose.
 */
class MPReLoginFormView(context: Context?, attrs: AttributeSet?) : LinearLayout(requireNotNull(context), attrs) {

    @JvmField
    val pinEdit = EditText(getContext())

    val loginButton = Button(getContext())
    val forgetPasswordText = TextView(getContext())
    val otherAccountText = TextView(getContext())

    var listener: ActionCallbacks? = null

    init {
        orientation = VERTICAL
        pinEdit.hint = "Mã PIN (6 số)"
        pinEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // With six as the cap, a length of 6 is the only full value the watcher can see.
        pinEdit.filters = arrayOf(InputFilter.LengthFilter(6))
        pinEdit.isSingleLine = true
        loginButton.text = "Đăng nhập"
        loginButton.setTextColor(Color.WHITE)
        loginButton.setBackgroundResource(R.drawable.button_blue_bg_selector)
        // Stays disabled until the watcher first sees six digits.
        loginButton.isEnabled = false
        forgetPasswordText.text = "Quên mã PIN?"
        otherAccountText.text = "Đăng nhập bằng tài khoản khác"
        for (link in listOf(forgetPasswordText, otherAccountText)) {
            link.setTextColor(Color.parseColor("#1E63C8"))
            link.gravity = Gravity.CENTER
            link.setPadding(0, dp(12), 0, dp(12))
        }

        addView(pinEdit, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(loginButton, LayoutParams(LayoutParams.MATCH_PARENT, dp(48)).apply { topMargin = dp(16) })
        addView(forgetPasswordText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })
        addView(otherAccountText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        pinEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val pin = s?.toString().orEmpty()
                // Example: "12345" disables the button and sends nothing; typing "6" enables it
                // and calls onMessage("123456"). Each later edit that ends at six digits sends
                // again.
                loginButton.isEnabled = pin.length == 6
                if (pin.length == 6) {
                    listener?.onMessage(pin)
                }
            }
        })
        // Sends the field's current text; the button accepts taps only while enabled, that is, at
        // six digits.
        loginButton.setOnSafeClickListener { listener?.onMessage(pinEdit.text.toString()) }
        forgetPasswordText.setOnSafeClickListener { listener?.onOpen() }
        // Reported as onClose; what closing means is left to the listener.
        otherAccountText.setOnSafeClickListener { listener?.onClose() }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
