/*
 * Drives the account tab: it wires each row of the account screen to a screen launch, keeps the
 * header (name, email, avatar, point balance, membership) in step with the session's stored
 * account data, and runs the referral-code flow. Referral, balance and register results arrive as
 * live data from the view model and are unwrapped by handleResult. Their contents are written into
 * the session before the labels are redrawn from it. A typed referral code passes through the
 * captcha dialog to the view model. A successful reply can raise the stored balance and block
 * further referral entry for that user name.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.modules.account.change.point.ChangePointActivity
import com.brisarix.mypoint.modules.account.checkin.CheckInActivity
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity
import com.brisarix.mypoint.modules.account.favourite.FavouriteHostActivity
import com.brisarix.mypoint.modules.account.givepoint.GivePointActivity
import com.brisarix.mypoint.modules.account.history.PointHistoryActivity
import com.brisarix.mypoint.modules.account.invite.friend.InviteFriendActivity
import com.brisarix.mypoint.modules.account.my.point.MyPointActivity
import com.brisarix.mypoint.modules.account.ranking.RankingActivity
import com.brisarix.mypoint.modules.account.settings.MyPointIntroduction
import com.brisarix.mypoint.modules.account.settings.SettingActivity
import com.brisarix.mypoint.modules.account.settings.SupportActivity
import com.brisarix.mypoint.modules.account.update.info.UpdateUserInfoActivity
import com.brisarix.mypoint.modules.charts.view.BangxephangActivity
import com.brisarix.mypoint.modules.charts.view.BangxephangDetailActivity
import com.brisarix.mypoint.modules.comingsoon.ComingSoonActivity
import com.brisarix.mypoint.modules.login.LoginActivity
import com.brisarix.mypoint.modules.voucher.myvoucher.MyVoucherActivity
import com.brisarix.mypoint.network.request.data.AccountData
import com.brisarix.mypoint.network.request.response.CustomerBalanceResponse
import com.brisarix.mypoint.network.request.response.HasInputReferralCodeResponse
import com.brisarix.mypoint.network.request.response.InputReferralCodeResponse
import com.brisarix.mypoint.network.request.response.RegisterResponse
import com.moe.pushlibrary.MoEHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_account.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.brisarix.mypoint.entity.Result as ApiResult
import com.moengage.core.Properties as AnalyticsEvent

/**
 * Relies on sessionManager, handleResult, loginLauncher, trackScreen and setOnSafeClickListener
 * from its base and helpers. Actions that need an account send a logged-out user to the login
 * screen through loginLauncher instead of opening the target screen.
 */
class AccountFragment : BaseFragment() {

    /**
     * Kept as the delegate object and consumed by accountViewModel below, so the view model is
     * scoped to this fragment and created on first access.
     */
    private val viewModelDelegate = viewModels<AccountViewModel>()
    /**
     * Created in setupViews; every listener below dismisses it, so none of them may fire before
     * setupViews has run.
     */
    private lateinit var captchaDialog: CaptchaDialog
    /**
     * Only the status "success" goes on; the captcha signature is sent together with the code. A
     * code equal to the session's stored phone number is refused with a dialog, so users cannot
     * invite themselves; with no access token nothing is sent.
     */
    private val captchaListener = object : CaptchaDialog.CaptchaDialogListener {
        override fun onCaptchaResult(status: String, signature: String) {
            if (status == "success") {
                if (edt_referral_code.text.toString() != sessionManager.getPhoneNumber()) {
                    val accessToken = sessionManager.getAccountData()?.accessToken
                    if (accessToken != null) {
                        accountViewModel.submitReferralCode(
                            accessToken, edt_referral_code.text.toString(), signature
                        )
                    }
                } else {
                    // The alert's dismiss listener also closes the captcha dialog, so closing this
                    // message returns the user straight to the account screen.
                    alertMessageAccountDialog.show3(
                        resources.getString(R.string.dulicate_phone),
                        activity?.resources?.getString(R.string.cant_self_invite),""
                    )
                }
            }

        }
    }

    private lateinit var alertMessageAccountDialog: SingleButtonDialog
    /**
     * Shared by every alert shown from alertMessageAccountDialog: closing any such alert also
     * closes the captcha dialog behind it.
     */
    private val alertDialogListener = object : SingleButtonDialog.DismissListener {
        override fun onDismiss() {
            captchaDialog.dismiss()
        }
    }

    /**
     * Handed to ReferredSuccessDialog so that closing the success dialog also removes the captcha
     * dialog.
     */
    private val captchaDismissListener = object : ReferredSuccessDialog.ReferredDialogListener {
        override fun onDismiss() {
            captchaDialog.dismiss()
        }
    }

    /**
     * Started by openGivePoint; when the launched screen returns RESULT_OK, the fragment logs out
     * through onLogoutResult. Any other result code is ignored.
     */
    private val givePointLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onLogoutResult(result) }

    private fun onLogoutResult(result: ActivityResult) {
        // runCatching swallows anything logout throws, for example requireContext failing when the
        // result arrives while the fragment is detached.
        runCatching {
            if (result.resultCode == Activity.RESULT_OK) logout()
        }
    }

    /**
     * Started when the ranking access check answers "fail". A RESULT_OK from that screen moves the
     * bottom navigation to the voucher tab.
     */
    private val comingSoonLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onVoucherResult(result) }

    private fun onVoucherResult(result: ActivityResult) {
        runCatching {
            if (result.resultCode == Activity.RESULT_OK) {
                (activity as? MainActivity)?.apply {
                    // Setting selectedItemId acts as if the user had tapped the voucher item, so
                    // the navigation's own item listener does the switch.
                    findViewById<BottomNavigationView>(R.id.nav_view)?.selectedItemId = R.id.navigation_voucher
                }
            }
        }
    }

    private val accountViewModel by viewModelDelegate

    private fun showAccountPoint(accountData: AccountData?) {
        // Redraws the point label from the session's current account data each time the observed
        // account data changes; the emitted value itself is not read.
        sessionManager.getAccountData()?.run {
            tvAccountPoint.setPointText(displayBalance)
        }
    }

    private fun handleReferralStatus(mv: ApiResult<*>) {
        // Only error_number "0" is acted on. has_referee true hides both referral views, and false
        // shows the entry link. Any other number leaves visibility unchanged.
        handleResult(mv, { data ->
            val response = data as HasInputReferralCodeResponse?
            if (response?.error_number == "0") {
                if (response.data.has_referee) {
                    hideReferralSection()
                } else {
                    showReferralSection()
                }
            }
        })
    }

    /**
     * Handle referral code submission responses
     * */
    private fun handleReferralSubmit(mv: ApiResult<*>) {
        // On error_number "0" the referral views are hidden. The remaining steps run only when
        // awardedPoint is non-empty: tracking the event, crediting the points, blocking the
        // account and showing the success dialog. A success without points only hides the section,
        // and any other error number shows the server's message.
        handleResult(mv, { data ->
            val resultData = data as InputReferralCodeResponse?
            if (resultData?.error_number == "0") {
                hideReferralSection()
                if (!resultData.data?.awardedPoint.isNullOrEmpty()) {
                    with(AnalyticsEvent()) {
                        // The pattern uses "HH", the 24-hour clock, so a time of 14:05:09 is
                        // written as "14:05:09".
                        val dateFormat =
                            SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                        val calendar = Calendar.getInstance()
                        val referDate = dateFormat.format(calendar?.time)
                        // Attribute keys are sent exactly as written, trailing " = " included.
                        put("Date = ", referDate.toString())
                        put("Phone = ", MainActivity.deviceInfo)
                        put("user_id = ", "${sessionManager.getAccountData()?.workerSite?.customer_id}")
                        MoEHelper.getInstance(requireContext()).trackEvent("Referral_Submit", this)
                    }
                    sessionManager.getAccountData()?.apply {
                        // The awarded string is parsed and added through updateBalance; for
                        // example, "50" calls updateBalance(50). A null value falls back to 0.
                        updateBalance(resultData.data?.awardedPoint?.toInt() ?: 0)
                    }?.run {
                        // Saving writes the changed account data back to the session, so later
                        // getAccountData reads see the new balance.
                        sessionManager.saveAccountData(this)
                    }
                    // Same call that closeReferralSection makes, recording this user name among
                    // the session's referral-blocked accounts.
                    sessionManager.addReferralBlockedAccount(sessionManager.getAccountData()?.userName)
                    // Both the listener and the trailing lambda dismiss the captcha dialog, so it
                    // closes however the success dialog ends.
                    ReferredSuccessDialog(requireActivity(), captchaDismissListener).show4(
                        resultData.data?.awardedPoint
                    ) {
                        captchaDialog.dismiss()
                    }
                }
            } else {
                alertMessageAccountDialog.show3(getString(R.string.dialog_title),
                    resultData?.error_message,"")
            }
        })
    }

    private fun handleBalanceResponse(mv: ApiResult<*>) {
        // Runs only when the response and its data are non-null; the session is updated first so
        // that the label, read back from the session, shows the new balance.
        handleResult(mv, { (it as CustomerBalanceResponse?)?.data?.run {
            sessionManager.updateBalance(this)
            sessionManager.getAccountData()?.run {
                tvAccountPoint.setPointText(displayBalance)
            }
        } })
    }

    private fun handleRegisterResponse(mv: ApiResult<*>) {
        // Only error_number "0" with existing account data updates anything. The returned
        // workerSite replaces the stored one and is saved. Then the balance and the whole header
        // are redrawn from the session.
        handleResult(mv, { data ->
            val response = data as RegisterResponse?
            if (response?.error_number == "0") {
                sessionManager.getAccountData()?.apply {
                    workerSite = response.data?.workerSite
                }?.run {
                    sessionManager.saveAccountData(this)
                    sessionManager.getAccountData()?.run {
                        tvAccountPoint.setPointText(displayBalance)
                    }
                    updateUserInfoUi()
                }
            }
        })
    }

    override fun setupViews() {
        ViewModelProvider(requireActivity()).get(BangxephangdetailViewmodel::class.java)
        // The captcha dialog is built once per setupViews and reused for every submission.
        captchaDialog = CaptchaDialog(captchaListener)

        //dialog
        alertMessageAccountDialog = SingleButtonDialog(
            requireActivity(), alertDialogListener
        )

        //Disable apply button on referral section until a valid code is entered
        btn_confirm_referral?.isEnabled = false

        // Each edit re-checks the button in two steps. First isValidReferralCode sets the enabled
        // state and its background. Then a non-empty code whose first character is not '0' is
        // disabled again. So "0912…" is enabled if valid, while "912…" stays disabled even when
        // valid. An empty field gets only the first check.
        edt_referral_code?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (AppConstants.isValidReferralCode(edt_referral_code?.text.toString())) {
                    btn_confirm_referral?.isEnabled = true
                    btn_confirm_referral?.background = ContextCompat.getDrawable(
                        activity!!, R.drawable.btn_confirm_bg_normal
                    )
                } else {
                    btn_confirm_referral?.isEnabled = false
                    btn_confirm_referral?.background = ContextCompat.getDrawable(
                        activity!!, R.drawable.btn_confirm_bg_disable
                    )
                }

                // Runs after the validity check on purpose, so it can override an enable from that
                // check but never turn the button on.
                if (s.toString().isNotEmpty()) {
                    if (edt_referral_code?.text.toString()[0].toString() != "0") {
                        btn_confirm_referral?.isEnabled = false
                        btn_confirm_referral?.background = ContextCompat.getDrawable(
                            activity!!, R.drawable.btn_confirm_bg_disable
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The charts row uses a plain click listener, unlike the other rows, which use
        // setOnSafeClickListener.
        constraint_charts.setOnClickListener { openCharts(it) }

        llUserInfo.setOnSafeClickListener(action = {openUserInfo(it)})

        imvAccountAvatar.setOnSafeClickListener(action = {openAvatar(it)})

        tvAccountPoint.setOnSafeClickListener(action = {openMyPoint(it)})

        tvGetPoint.setOnSafeClickListener(action = {openEarnPoint(it)})

        tvCheckIn.setOnSafeClickListener(action = {openCheckIn(it)})

        tvMyVoucher.setOnSafeClickListener(action = {openMyVoucher(it)})

        tvInviteFriend.setOnSafeClickListener(action = {openInviteFriend(it)})

        tvGivePoint.setOnSafeClickListener(action = {openGivePoint(it)})

        tvChangePoint.setOnSafeClickListener(action = { openChangePoint(it) })

        tvPointRanking.setOnSafeClickListener(action = { openRanking(it) })

        tvFavourite.setOnSafeClickListener(action = {openFavourite(it)})

        tvPointChangeHistory.setOnSafeClickListener(action = {openPointHistory(it)})

        tvMyPointIntro.setOnSafeClickListener(action = { openPointIntro(it) })

        tvSetting.setOnSafeClickListener(action = {openSettings(it)})

        tvStoreRating.setOnSafeClickListener(action = {rateStore(it)})

        tvSupport.setOnSafeClickListener(action = {openSupport(it)})

        tvLogout.setOnSafeClickListener(action = {confirmLogout(it)})

        btn_close_referral.setOnSafeClickListener(action = {closeReferralSection(it)})
    }



    /**
     * Like the other gated open methods below, this starts the target screen only when logged in
     * and otherwise launches login through loginLauncher. Any exception, such as requireContext on
     * a detached fragment, is printed and dropped.
     */
    private fun openMyPoint(it: View?) {
        try { if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), MyPointActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun openEarnPoint(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), EarnPointActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCheckIn(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), CheckInActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), com.brisarix.mypoint.modules.login.LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun openMyVoucher(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), MyVoucherActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), com.brisarix.mypoint.modules.login.LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openInviteFriend(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), InviteFriendActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), com.brisarix.mypoint.modules.login.LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openGivePoint(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                // Launched through givePointLauncher rather than startActivity, so that the
                // screen's RESULT_OK can end the session.
                givePointLauncher.launch(Intent(requireContext(), GivePointActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), com.brisarix.mypoint.modules.login.LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openChangePoint(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), ChangePointActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), com.brisarix.mypoint.modules.login.LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openRanking(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), RankingActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), com.brisarix.mypoint.modules.login.LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFavourite(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), FavouriteHostActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), com.brisarix.mypoint.modules.login.LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openPointHistory(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), PointHistoryActivity::class.java))
            } else {
                loginLauncher.launch(Intent(requireContext(), com.brisarix.mypoint.modules.login.LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openPointIntro(it: View?) {
        // Introduction, settings and support open without a login check.
        startActivity(Intent(requireContext(), MyPointIntroduction::class.java))
    }

    private fun openSettings(it: View?) {
        startActivity(Intent(requireContext(), SettingActivity::class.java))
    }

    /**
     * A "Rating" event with the time, device info and customer id is tracked first. Then the store
     * app is opened by its market scheme. If no app handles that intent, the
     * ActivityNotFoundException branch opens the store's web page instead. No other exception type
     * is caught here.
     */
    private fun rateStore(it: View?) {
        try {
            with(AnalyticsEvent()) {
                val dateFormat = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                val calendar = Calendar.getInstance()
                val rating = dateFormat.format(calendar?.time)
                put("Date = ", rating.toString())
                put("Phone = ", MainActivity.deviceInfo)
                put("user_id = ", "${sessionManager.getAccountData()?.workerSite?.customer_id}")
                MoEHelper.getInstance(requireContext()).trackEvent("Rating", this)
            }
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.brisarix.mypoint")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id=com.brisarix.mypoint"
                    )
                )
            )
        }
    }

    private fun openSupport(it: View?) {
        startActivity(Intent(requireContext(), SupportActivity::class.java))
    }

    /**
     * Confirm to log out from account
     *
     * */
    private fun confirmLogout(it: View?) {

        // A new dialog is built on every tap; confirming it runs logout.
        val logoutDialog = LogoutDialog(requireActivity())
        logoutDialog.setOnOkClick { logout() }

        if (logoutDialog.dialog.isShowing.not()) {
            logoutDialog.dialog.show()
        }
    }

    private fun closeReferralSection(it: View?) {
        // Dismissing hides the input box but leaves the entry link visible, so the user can still
        // reach the referral screen from it.
        sessionManager.addReferralBlockedAccount(sessionManager.getAccountData()?.userName)
        cl_referral.visibility = View.GONE
        tvInputReferral.visibility = View.VISIBLE
    }

    private fun openCharts(it: View) {
        try {
            // Logged-in users go through the server access check, which decides which ranking
            // screen to open.
            if (sessionManager.hasLogin()) requestAccessCheck(sessionManager.getAccountData()?.accessToken.toString(),
                requireContext())
            else {
                loginLauncher.launch(
                    Intent(requireContext(), LoginActivity::class.java)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun openUserInfo(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), UpdateUserInfoActivity::class.java))
                // Both entry points to the profile editor are disabled right after it starts, so a
                // second quick tap cannot open another copy. onResume turns them back on.
                llUserInfo.isEnabled = false
                imvAccountAvatar.isEnabled = false
            } else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same behaviour as openUserInfo, also blocking both entry points until onResume.
     */
    private fun openAvatar(it: View?) {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), UpdateUserInfoActivity::class.java))
                llUserInfo.isEnabled = false
                imvAccountAvatar.isEnabled = false
            } else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Show referral information dialog
     */
    private fun showInfoDialog(it: View) {
        (activity as BaseActivity).addFragment(InputReferralFragment())
    }

    /**
     * Show the captcha dialog for the entered referral code
     */
    private fun submitReferralCode(it: View) {
        // Passes the typed code to the captcha dialog as the "reference_code" argument. The actual
        // submission happens later in captchaListener, which reads the text field again rather
        // than this argument. If fragmentManager is null, the dialog is not shown.
        val checkCaptcha = captchaDialog
        val bundle = Bundle().apply {
            putString("reference_code", edt_referral_code.text.toString())
        }

        checkCaptcha.arguments = bundle
        //check captcha
        fragmentManager?.let { checkCaptcha.show(it, "") }
    }

    /**
     * Used when the account already has a referee and after a successful submission; both the
     * input box and its link disappear.
     */
    private fun hideReferralSection(){
        cl_referral.visibility = View.GONE
        tvInputReferral.visibility = View.GONE
    }

    /**
     * Show referral section when the account has no referee yet
     */
    private fun showReferralSection(){
        // The link is shown with a handler that adds InputReferralFragment. The input box appears
        // only when isAccountIdSaved is true for the user name. A missing name is checked as the
        // literal "error".
        tvInputReferral.visibility = View.VISIBLE
        tvInputReferral.setOnSafeClickListener(action = {showInfoDialog(it)})
        if(sessionManager.isAccountIdSaved(
                sessionManager.getAccountData()?.userName ?: "error"
            )) cl_referral.visibility = View.VISIBLE
        btn_confirm_referral.setOnSafeClickListener(action = {submitReferralCode(it)})//confirm code

    }


    /**
     * Check request token and go to Charts Screen
     */
    private fun requestAccessCheck(token: String, context: Context) {
        // Sends the token as the JSON body {"access_token": token} and handles the reply
        // asynchronously. On HTTP 200, "success" opens the ranking detail screen if a nickname is
        // set, and otherwise opens BangxephangActivity. "fail" opens the coming-soon screen. Other
        // statuses and network failures change nothing.
        val requestBody = JSONObject()
        try {
            requestBody.put("access_token", token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val client = ApiClient.getClient(context).create(MypointApiService::class.java)
        val call: Call<RankingResponse> = client.requestAccess(requestBody.toString().toRequestBody("application/json".toMediaType()))
        call.enqueue(object : Callback<RankingResponse> {
            override fun onResponse(call: Call<RankingResponse>, response: Response<RankingResponse>) {
                // The reply can arrive after the fragment is detached; stopping here keeps
                // startActivity and requireActivity from throwing.
                if (!isAdded) return
                if ((response.isSuccessful && response.code() == 200)) {
                    // matches with a regex compares the whole status, so "success" matches but
                    // "Success" or "success!" do not.
                    if (response.body()?.status?.matches("success".toRegex()) ?: false) {
                        if(sessionManager.isNicknameSet()){
                            // Extras go under the keys "usename" and "nickname", as the receiving
                            // screen reads them.
                            startActivity(Intent(activity, BangxephangDetailActivity::class.java)
                                .putExtra("usename", sessionManager.getAccountData()?.workerSite?.fullName)
                                .putExtra("nickname", sessionManager.getAccountData()?.workerSite?.nickname))}
                        else {
                            startActivity(Intent(activity, BangxephangActivity::class.java))
                        }
                    }

                    if (response.body()?.status?.matches("fail".toRegex()) ?: false) {
                        comingSoonLauncher.launch(Intent(requireActivity(), ComingSoonActivity::class.java))
                    }
                }
            }

            // Network errors end here with no message and no screen change.
            override fun onFailure(call: Call<RankingResponse>, t: Throwable) {}
        })
    }

    /**
     * Set up information of user account
     */
    private fun updateUserInfoUi() {
        //Account name
        tvUserName.text = sessionManager.getAccountData()?.getDisplayName(requireContext()) ?: getString(R.string.special_guest)

        //Account email
        tvEmail.text = sessionManager.getAccountData()?.workerSite?.email

        //Account Avatar
        if(!(sessionManager.getAccountData()?.avatar.isNullOrEmpty())){
            // The avatar is center-cropped, then given corners of 16 dp converted to pixels. The
            // memory cache is skipped, so each load is served from disk or the network.
            Glide.with(this)
                .load(sessionManager.getAccountData()?.avatar)
                .transform(CenterCrop(), RoundedCornersTransformation(AppConstants.dpToPx(16, imvAccountAvatar.context)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(imvAccountAvatar)
        } else {
            // The default logo gets the same crop, corners and caching as a real avatar, so both
            // look alike.
            Glide.with(this)
                .load(R.drawable.default_logo)
                .transform(CenterCrop(), RoundedCornersTransformation(AppConstants.dpToPx(16, imvAccountAvatar.context)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(imvAccountAvatar)
        }

        //Account Point Balance
        sessionManager.getAccountData()?.run {
            tvAccountPoint.setPointText(displayBalance)
        }
        //Membership
        imvCurrency.text = sessionManager.getAccountData()?.membership ?: "Member"
        // The placeholder badge shows until the membership logo has loaded.
        Glide.with(requireActivity()).load(sessionManager.getAccountData()?.membershipLogo)
            .placeholder(R.drawable.badge_normal_member).into(member_badge)
    }

    private fun logout() {
        // Login is started first, then the stored login data is cleared, and then the host
        // activity finishes so Back cannot return to the logged-in screen.
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        sessionManager.clearLoginData()
        activity?.finish()
    }

    /**
     * The host must be MainActivity; any other host makes these casts throw. The navigation bar is
     * shown and the account tab selected before the layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).showNavigation()
        (activity as MainActivity).selectNavTab("ACCOUNT_TAB")
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    /**
     * Every time the tab shows, referral status and balance are requested again; the replies come
     * back through the observers set in observeViewModel. The profile entry points disabled by
     * openUserInfo and openAvatar are turned back on here. Logout is shown only for a logged-in
     * session.
     */
    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.ACCOUNT.title)
        sessionManager.getAccountData()?.run {
            accessToken?.let { accountViewModel.checkReferralStatus(it) }
            accessToken?.let { accountViewModel.fetchBalance(it) }
        }
        updateUserInfoUi()
        llUserInfo.isEnabled = true
        imvAccountAvatar.isEnabled = true
        tvLogout.visibility = if (sessionManager.hasLogin()) View.VISIBLE else View.GONE
        SelfHandledInAppHelper.getInstance().showInApp(requireContext())
    }

    override fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // if the fragment itself stays.
        sessionManager.accountData.observe(viewLifecycleOwner) { showAccountPoint(it) }
        accountViewModel.referralStatus.observe(viewLifecycleOwner) { handleReferralStatus(it) }
        // When the user name passes isAccountIdSaved, referral status is also requested here, in
        // addition to onResume.
        if (sessionManager.isAccountIdSaved(
                sessionManager.getAccountData()?.userName ?: "error"
            )) {
            sessionManager.getAccountData()?.run {
                accessToken?.let { token ->
                    accountViewModel.checkReferralStatus(token)
                }
            }
        }

        // The submission observer is registered only if the check passes when observing starts.
        // Otherwise no referral submission result is handled for this view.
        if (sessionManager.isAccountIdSaved(
                sessionManager.getAccountData()?.userName ?: "error"
            )) {
            //Referral code submission
            accountViewModel.referralResult.observe(viewLifecycleOwner) { handleReferralSubmit(it) }
        }
        // Balance and register replies are observed for every user, whatever the referral state.
        accountViewModel.balanceLiveData.observe(viewLifecycleOwner) { handleBalanceResponse(it) }
        accountViewModel.registerResult.observe(viewLifecycleOwner) { handleRegisterResponse(it) }
    }
}
