/*
 * Runs the invite-a-friend screen. After onCreateView inflates the layout, setupViews shows the
 * referral code, which is the session's phone number, renders the HTML labels and routes each
 * click to a handler. Sharing logs a MoEngage event and then opens a system chooser, while copying
 * puts the phone number on the clipboard. Each resume tracks the screen and shows in-app content
 * through one shared helper.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.MainActivity
import com.moe.pushlibrary.MoEHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.core.text.HtmlCompat
import com.moengage.core.Properties as AnalyticsEvent

class InviteFriendFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_invite_friend, container, false)

    }

    fun onShareReferralClick(view: View) {
        val analyticsBody = AnalyticsEvent()
        // The pattern puts the time of day before day-month-year and formats the current Calendar
        // time using the device locale.
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
        analyticsBody.addAttribute("Date = ", simpleDateFormat.format(Calendar.getInstance().time))
        analyticsBody.addAttribute("Phone = ", MainActivity.deviceInfo)
        // If the account, worker site or customer id is null, toString on the nullable gives the
        // text "null", so the attribute is still sent.
        analyticsBody.addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
        MoEHelper.getInstance(requireContext()).trackEvent("Referral_Share", analyticsBody)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                String.format(getString(R.string.share_referral_message), sessionManager.getPhoneNumber())
            )
            setType("text/plain")
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        requireActivity().startActivity(shareIntent)
    }

    fun onBackClick(view: View) {
        activity?.finish()
    }

    fun onCopyReferralClick(view: View) {
        val clipboard =
            view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("referral", sessionManager.getPhoneNumber())
        // If no clipboard service is returned, nothing is copied, but the toast below is still
        // shown.
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(
            requireContext(),
            getString(R.string.copy_referral_code),
            Toast.LENGTH_LONG
        ).show()
    }

    fun onReferralCodeClick(view: View) {
    }

    /**
     * The safe cast makes this click do nothing when the host activity is not a BaseActivity.
     */
    fun onInviteGuideClick(view: View) {
        (activity as? BaseActivity)?.addFragment(InviteGuideFragment())
    }

    /**
     * The title line casts the host hard and throws if it is not a BaseActivity. Each !! below
     * throws if the view does not exist yet or lacks that id.
     */
    override fun setupViews() {
        (activity as BaseActivity).setTitleText(getString(R.string.invite_friend_title))
        view?.findViewById<AppCompatImageButton>(ViewIds.backButton)!!.setOnClickListener {
            onBackClick(it)
        }
        // The referral code shown here is the session phone number, the same value that is shared
        // and copied.
        view?.findViewById<TextView>(ViewIds.tvYourReferralCode)!!.text = sessionManager.getPhoneNumber()
        view?.findViewById<TextView>(ViewIds.tvYourReferralCode)!!
            .setOnClickListener { onReferralCodeClick(it) }
        view?.findViewById<TextView>(ViewIds.tvFriendInviteMessage)!!
            .text = HtmlCompat.fromHtml(getString(R.string.friend_invite_message), HtmlCompat.FROM_HTML_MODE_LEGACY)
        view?.findViewById<TextView>(ViewIds.tvInviteFriendGuide)!!
            .text = HtmlCompat.fromHtml(getString(R.string.friend_invite_label_guide), HtmlCompat.FROM_HTML_MODE_LEGACY)
        view?.findViewById<ImageButton>(ViewIds.btn_copy_referral_code)!!
            .setOnClickListener {
                onCopyReferralClick(it)
            }
        view?.findViewById<View>(ViewIds.tvInviteFriendGuide)!!
            .setOnSafeClickListener { onInviteGuideClick(it) }
        view?.findViewById<Button>(ViewIds.btnShareReferralCode)!!.setOnClickListener {
            onShareReferralClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.INVITE.title)
        // Lazily create the shared helper instance (double-checked locking)
        var inAppHelper = SelfHandledInAppHelper.instance
        if (inAppHelper == null) {
            // Checking again inside the lock stops two threads that both saw null from each
            // creating and storing a helper.
            inAppHelper = synchronized(SelfHandledInAppHelper::class.java) {
                SelfHandledInAppHelper.instance
                    ?: SelfHandledInAppHelper().also { SelfHandledInAppHelper.instance = it }
            }
        }
        // This runs on every resume, so in-app content is offered each time the screen comes back.
        inAppHelper.showInApp(requireContext())
    }
}
