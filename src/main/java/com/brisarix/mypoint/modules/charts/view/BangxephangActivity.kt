/*
 * Lets the user enter a ranking nickname and logs it in through BangxephangViewModel, while also
 * acting as that view model's Callback. A login tap checks the nickname field and then passes the
 * stored worker name, the nickname and the access token from AccountPrefs to loginBangxephang. The
 * answer comes back through onError or onLoginSuccess. onLoginSuccess either hands the nickname
 * back to the caller or opens the detail screen, and in both cases this screen closes. onCreate
 * must set sessionManager and the view model before any tap.
 */
package com.brisarix.mypoint.modules.charts.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brisarix.mypoint.R
import unnamed.AccountPrefs
import unnamed.BangxephangViewModel
import unnamed.ChartsModelFactory

/**
 * Passed as the callback to loginBangxephang, so login results come back to this activity.
 */
class BangxephangActivity : AppCompatActivity(), BangxephangViewModel.Callback {
    lateinit var bangxephangViewModel: BangxephangViewModel

    private val specialChars =
        "@,#,₫,_,&,-,+,(,),/,*,\",',:,;,!,?,.,~,`,|,•√π,÷,×,¶,∆,£,€,$,¢,^,°,=,{,},\\,%,©,®,™✓,[,],<,>,$,¥"

    private var containerBackground: Drawable? = null
    lateinit var sessionManager: AccountPrefs

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Closes the screen without setting a result, so a caller that opened it for editing gets the
     * default cancelled result.
     */
    private val onCloseClicked = View.OnClickListener {
        finish()
    }

    /**
     * An empty field shows the "not entered" message, and more than 15 characters (for example 16)
     * shows the length message. Either case keeps isValid false, so no request is sent.
     */
    private val onLoginClicked = View.OnClickListener {
        val username = sessionManager.getAccountData()?.workerSite?.fullName ?: ""
        var isValid = true

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.editext_nickname)?.text.toString())) {
            findViewById<TextView>(R.id.textviewNickname)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.textviewNickname)!!.text = "Chưa nhập nickname."
            isValid = false
        } else if (findViewById<EditText>(R.id.editext_nickname)?.text.toString().length > 15) {
            findViewById<TextView>(R.id.textviewNickname)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.textviewNickname)!!.text = "Nickname không vượt quá 15 kí tự."
            isValid = false
        }

        if (isValid) {
            // The error text is hidden only after the checks pass, so an earlier message stays
            // visible while the input is still invalid.
            findViewById<TextView>(R.id.textviewNickname)!!.visibility = View.GONE
            val token = sessionManager.getAccountData()?.accessToken

            // With no stored access token the tap does nothing and shows no message.
            if (token != null) {
                val workerName= sessionManager.getAccountData()?.workerSite?.fullName
                bangxephangViewModel.loginBangxephang(
                    workerName?:"",
                    findViewById<EditText>(R.id.editext_nickname)?.text.toString(),
                    token,
                    this
                )
            }
        }
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * With the "isEdit" extra set, the nickname goes back to the caller as a RESULT_OK result.
     * Otherwise the detail screen opens with the user name and nickname. finish() runs in both
     * branches, so this screen is not left on the back stack.
     */
    override fun onLoginSuccess(usename: String, nickname: String) {
        if (getIntent().getBooleanExtra("isEdit", false)){
            var returnIntent = Intent()
            returnIntent.putExtra("nickname",nickname)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }else {
            val intent = Intent(this, BangxephangDetailActivity::class.java)
            intent.putExtra("usename", usename)
            intent.putExtra("nickname", nickname)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate so it applies when this screen opens.
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_bangxephang)
        bangxephangViewModel = ViewModelProvider(
            this,
            ChartsModelFactory(this)
        ).get(BangxephangViewModel::class.java)
        findViewById<View>(R.id.image_close)!!.setOnClickListener(onCloseClicked)
        findViewById<View>(R.id.button_login)?.setOnClickListener(onLoginClicked)
        // Assigned inside onCreate, so it is ready before any click listener can run.
        sessionManager = AccountPrefs.getInstance(applicationContext)
        // The field is prefilled from the intent's "nickname" extra when present, or else from the
        // nickname stored in the account data.
        findViewById<EditText>(R.id.editext_nickname)!!.setText(intent?.getStringExtra("nickname") ?: sessionManager.getAccountData()?.workerSite?.nickname)
        containerBackground =
            resources.getDrawable(R.drawable.container_background)
        containerBackground?.setBounds(
            0,
            0,
            containerBackground!!.getIntrinsicWidth(),
            containerBackground!!.getIntrinsicHeight()
        )

    }

    override fun onPause() {
        // Sets a slide-out transition whenever the screen pauses, including when it finishes.
        super.onPause()
        overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right)
    }
}
