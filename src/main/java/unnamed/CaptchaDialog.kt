package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The check that a person, not a script, sends a referral code: the member copies a code drawn at
 * random. The listener gets ("success", signature) for a right copy, where the signature binds the
 * referral code (argument "reference_code") to the solved challenge, or ("fail", "") for a wrong
 * one, after which a new code is drawn. The screen that showed the dialog closes it.
 * It stands in for a captcha service: the signature holds no secret, so it proves nothing to a
 * server, and the stand-in server does not check it.
 */
class CaptchaDialog(private val listener: CaptchaDialogListener? = null) : BaseDialogFragment() {

    interface CaptchaDialogListener {
        fun onCaptchaResult(status: String, signature: String)
    }

    private val random = SecureRandom()
    var challenge: String = ""
        private set

    lateinit var challengeView: TextView
        private set
    lateinit var answerEdit: EditText
        private set
    lateinit var errorView: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, the dialog has no listener to tell: it closes, the typed code stays.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = dp(20)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        val title = TextView(context).apply {
            text = "Xác thực"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTypeface(typeface, Typeface.BOLD)
        }
        val hint = TextView(context).apply {
            text = "Nhập các ký tự bên dưới"
            gravity = Gravity.CENTER
        }
        challengeView = TextView(context).apply {
            gravity = Gravity.CENTER
            letterSpacing = 0.3f
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
            setTypeface(Typeface.MONOSPACE, Typeface.BOLD_ITALIC)
        }
        answerEdit = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            filters = arrayOf(InputFilter.LengthFilter(LENGTH))
            gravity = Gravity.CENTER
            isSingleLine = true
        }
        errorView = TextView(context).apply {
            setTextColor(Color.RED)
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        val refresh = TextView(context).apply {
            text = "Đổi mã khác"
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#1E63C8"))
            setPadding(0, dp(8), 0, dp(8))
            setOnClickListener { newChallenge() }
        }
        val confirm = Button(context).apply {
            text = "Xác nhận"
            setOnSafeClickListener { check() }
        }
        for (child in listOf(title, hint, challengeView, answerEdit, errorView, refresh, confirm)) {
            root.addView(child, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(8)
            })
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newChallenge()
    }

    private fun newChallenge() {
        challenge = (1..LENGTH).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("")
        challengeView.text = challenge
        answerEdit.setText("")
    }

    private fun check() {
        val answer = answerEdit.text.toString().trim()
        if (answer.equals(challenge, ignoreCase = true)) {
            errorView.visibility = View.GONE
            listener?.onCaptchaResult(SUCCESS, signature(arguments?.getString("reference_code").orEmpty(), challenge))
        } else {
            errorView.text = "Mã xác thực không đúng, vui lòng thử lại"
            errorView.visibility = View.VISIBLE
            newChallenge()
            listener?.onCaptchaResult(FAIL, "")
        }
    }

    private fun signature(referenceCode: String, solved: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest("$referenceCode:$solved".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        const val SUCCESS = "success"
        const val FAIL = "fail"
        private const val LENGTH = 5
        // Letters and digits that cannot be mistaken for one another (no 0/O, 1/I/L).
        private const val ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789"
    }
}
