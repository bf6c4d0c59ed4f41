/*
 * Builds a centred two-line header entirely in code, with a bold 22sp title over a 15sp subtitle,
 * and fills it with one of two texts chosen by mode. Every change, whether to mode or to the name
 * and phone pair, is stored first and then passed through render, which rewrites both TextViews
 * from the current state. So the two setters can be called in either order, and the last render
 * shows both.
 */
package com.brisarix.mypoint.view.mypointview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.AuthenHeaderMode

/**
 * The header of the login screen: a welcome for a visitor, or, on re-login, the member's name
 * and phone number above the PIN field.
 */
class MPAuthenHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleView = TextView(context)
    val subtitleView = TextView(context)

    /**
     * Kept even in WELCOME mode, which ignores them, so a later switch to RELOGIN shows them
     * without a second call.
     */
    private var userName: String? = null
    private var phoneNumber: String? = null

    var mode: AuthenHeaderMode = AuthenHeaderMode.WELCOME
        set(value) {
            field = value
            // Runs on every assignment, even when the value is the one already set.
            render()
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = dp(16)
        setPadding(padding, dp(32), padding, padding)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.gravity = Gravity.CENTER
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        subtitleView.gravity = Gravity.CENTER
        subtitleView.setPadding(0, dp(8), 0, 0)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Needed because the initializer of mode sets its field directly and skips the setter;
        // without this call both TextViews would start empty.
        render()
    }

    /** The member greeted in RELOGIN mode. */
    fun setUserNameAndPhoneNumber(name: String?, phone: String?) {
        userName = name
        phoneNumber = phone
        render()
    }

    private fun render() {
        when (mode) {
            AuthenHeaderMode.WELCOME -> {
                titleView.text = WELCOME_TITLE
                subtitleView.text = WELCOME_SUBTITLE
            }
            AuthenHeaderMode.RELOGIN -> {
                // Example: name "An" gives "Xin chào, An"; null, "" or "   " gives "Xin chào"
                // alone.
                titleView.text = if (userName.isNullOrBlank()) RELOGIN_TITLE else "$RELOGIN_TITLE, $userName"
                subtitleView.text = phoneNumber.orEmpty()
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels, truncated: at density 1.5, dp(16) is 24 px
     * and dp(32) is 48 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        const val WELCOME_TITLE = "Chào mừng bạn đến với MyPoint"
        const val WELCOME_SUBTITLE = "Đăng nhập để tích điểm và đổi ưu đãi"
        const val RELOGIN_TITLE = "Xin chào"
    }
}
