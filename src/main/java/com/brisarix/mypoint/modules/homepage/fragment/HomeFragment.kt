/*
 * Builds the home screen of a points and vouchers app: a header that shows either the signed-in
 * member's name, balance, grade and avatar or sign-in prompts, a row of top menu shortcuts, and
 * sections for banners, accumulated brands, refund campaigns, challenge games, hot vouchers and
 * news. Data comes from a HomeViewModel shared with the host activity: loadHomeData and
 * loadUserData fire the requests, and observeViewModel routes each LiveData result to an onXResult
 * method. Each onXResult method switches on Error, Loading and Success, and on Success hands the
 * response to an updater lambda that checks error_number "0" and posts the view changes through
 * the shared handler. Pull-to-refresh, a successful sign-in and onUserInfoRefresh all clear
 * HomeCache before loading everything again. Taps send analytics events and open screens, and
 * actions that need an account open the login screen instead when no session exists.
 */
package com.brisarix.mypoint.modules.homepage.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Banner
import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.entity.Campaign
import com.brisarix.mypoint.entity.Loading
import com.brisarix.mypoint.entity.MyJoining
import com.brisarix.mypoint.entity.News
import com.brisarix.mypoint.entity.Voucher
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity
import com.brisarix.mypoint.modules.account.my.point.MyPointActivity
import com.brisarix.mypoint.modules.account.update.info.UpdateUserInfoActivity
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity
import com.brisarix.mypoint.modules.cashback.CashBackActivity
import com.brisarix.mypoint.modules.comingsoon.ComingSoonActivity
import com.brisarix.mypoint.modules.homepage.myjoining.MyJoiningListActivity
import com.brisarix.mypoint.modules.homepage.news.AllNewsActivity
import com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity
import com.brisarix.mypoint.modules.homepage.search.SearchActivity
import com.brisarix.mypoint.modules.login.LoginActivity
import com.brisarix.mypoint.modules.scan.ScanQRActivity
import com.brisarix.mypoint.modules.topup.view.TopupActivity
import com.brisarix.mypoint.modules.voucher.activity.AllHotVoucherActivity
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity
import com.brisarix.mypoint.network.request.response.BannerResponse
import com.brisarix.mypoint.network.request.response.BaseResponse
import com.brisarix.mypoint.network.request.response.CategoryListResponse
import com.brisarix.mypoint.network.request.response.CustomerBalanceResponse
import com.brisarix.mypoint.network.request.response.HotBrandListResponse
import com.brisarix.mypoint.network.request.response.MyJoiningListResponse
import com.brisarix.mypoint.network.request.response.NewsListResponse
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import com.brisarix.mypoint.network.request.response.TradeCampaignListResponse
import com.brisarix.mypoint.view.InkPageIndicator
import com.brisarix.mypoint.view.MovableImageView
import com.brisarix.mypoint.view.recyclerview.PeekingLinearLayoutManager
import com.moe.pushlibrary.MoEHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import unnamed.AccumulatedBrandAdapter
import unnamed.AppConstants.Companion as AppUtils
import unnamed.BannerPagerAdapter
import unnamed.BannerTimerTask
import unnamed.BaseFragment
import unnamed.CategoryListUpdater as CategoryUpdater
import unnamed.ChallengeGameAdapter
import com.moengage.core.Properties as EventProperties
import unnamed.GridSpacingItemDecoration
import unnamed.HomeCache
import unnamed.HomeMenu
import unnamed.HomeViewModel
import unnamed.SpacingItemDecoration as HorizontalSpacingItemDecoration
import unnamed.HotVoucherAdapter
import unnamed.SelfHandledInAppHelper
import unnamed.SpacingItemDecoration as LeftSpacingItemDecoration
import unnamed.NewsAdapter
import unnamed.NotificationFragment
import unnamed.RefundBrandAdapter
import com.brisarix.mypoint.entity.Result as Resource
import unnamed.ScreenRoute as ScreenName
import unnamed.TrackingEvent
import unnamed.UpdateUserInfoDialog
import unnamed.UserInteraction
import com.brisarix.mypoint.entity.getOrNull as dataOrNull
import com.google.firebase.analytics.FirebaseAnalytics
import com.brisarix.mypoint.network.request.response.NotificationUnreadResponse
import unnamed.getGreeting
import unnamed.shouldShowUpdateInfo
import unnamed.setOnSafeClickListener
import unnamed.setPointText as setPoints

class HomeFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the same instance and its LiveData are shared with the
     * activity and its other fragments and outlive this fragment's view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Lazy, so requireContext is first called on first use, after the fragment is attached.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Looked up in onViewCreated. The first section updater that gets non-empty data stops and
     * hides it, and later updaters do the same again without harm.
     */
    @JvmField var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Each adapter is created in setupViews. Observers and click handlers use them directly, so an
     * observer callback that arrives before setupViews would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerPagerAdapter: BannerPagerAdapter
    private lateinit var acccumulatedBrandAdapter: AccumulatedBrandAdapter
    private lateinit var refundBrandAdapter: RefundBrandAdapter
    private lateinit var gameChallengeGameAdapter: ChallengeGameAdapter
    private lateinit var hotVoucherAdapter: HotVoucherAdapter
    private lateinit var newsAdapter: NewsAdapter
    /**
     * Created only when banners arrive, which is why every use first checks ::timer.isInitialized.
     */
    private lateinit var timer: Timer
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * all updater lambdas post their view changes to it.
     */
    private val handler = Handler()

    /**
     * Registered for the local "HAS_NEW_NOTIFICATION" action in setupViews and unregistered in
     * onDestroy. Each broadcast re-queries the unread notification status.
     */
    private val hasNewNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadDataInLifecycleScope()
        }
    }

    /**
     * Also marks the home tab in the host; the cast throws ClassCastException if any other
     * activity hosts this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View { (activity as MainActivity).selectNavTab("HOME_FRAGMENT")
        return inflater.inflate(R.layout.fragment_home_basic, group, false)
    }

    /**
     * Stops banner auto-advance and the shimmer while the screen is not visible.
     */
    override fun onPause() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
        shimmerLayout?.stopShimmer()
        super.onPause()
    }

    /**
     * Runs on every return to the screen, so the balance is fetched again and in-app messages are
     * offered each time.
     */
    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.HOME.title)
        loadUserData()
        shimmerLayout?.startShimmer()
        // The !! throws if the view is already gone or has no shimmer container.
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!.startShimmer()
        SelfHandledInAppHelper.getInstance().showInApp(this.requireContext())
    }

    /**
     * Cancels the banner timer and removes the notification receiver registered in setupViews.
     */
    override fun onDestroy() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(hasNewNotificationReceiver)
    }

    /**
     * Grabs the shimmer before loadHomeData starts the requests, because the updaters that handle
     * their results stop and hide it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shimmerLayout = view.findViewById(R.id.shimmer_view_container)
        // Only starts requests; results arrive through the observers set up in observeViewModel.
        loadHomeData()
    }

    /**
     * Wires every listener, adapter and layout manager on the header and sections. The adapters
     * created here must exist before any observer in observeViewModel receives data.
     */
    override fun setupViews() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(hasNewNotificationReceiver,
            IntentFilter("HAS_NEW_NOTIFICATION"))
        val isLogged = sessionManager.hasLogin()
        if (isLogged) {
            // Check neu chua co nickname => hien form nhap thong tin
            val nickName = sessionManager.getAccountData()?.workerSite?.nickname
            // The update-info dialog needs three things: a session, a blank nickname, and
            // shouldShowUpdateInfo returning true for the user name. When the user name is null,
            // "error" is used as the key.
            if (nickName.isNullOrBlank()) {
                if (sessionManager.shouldShowUpdateInfo(sessionManager.getAccountData()?.userName ?: "error")) {
                    UpdateUserInfoDialog().show(parentFragmentManager, "UpdateUserInfoDialog")
                }
            }
        }
        // On success the token is stored locally and, if signed in, sent to the server (see
        // onFcmTokenReceived). A failed token fetch is ignored.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { onFcmTokenReceived(it) }
        // One listener serves all eight top-menu views. Each icon and its text label go to the
        // same destination. After the when block, every tap logs a HOME_TOP_MENU event named after
        // menuName, even when the login screen opened instead.
        val onMenuClickListener = View.OnClickListener { view ->
            var menuName = HomeMenu.SCAN_CODE
            when (view.id) {
                R.id.btn_shopping_online -> {
                    val params = EventProperties().apply {
                        // Timestamp in "HH:mm:ss dd-MM-yyyy" with the device locale. A null
                        // customer_id becomes the text "null", because toString on a nullable
                        // value does not throw.
                        addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(
                            Calendar.getInstance().time))
                        addAttribute("Phone = ", MainActivity.deviceInfo)
                        addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                    }
                    MoEHelper.getInstance(requireContext()).trackEvent("Category_View", params)
                    try {
                        if (sessionManager.hasLogin()) {
                            // Goes through startActivityResultLauncher, so a RESULT_OK from this
                            // screen switches the bottom navigation to the voucher tab.
                            startActivityResultLauncher.launch(Intent(requireActivity(), ComingSoonActivity::class.java), null)
                        }
                        else {
                            // With no session the user is sent to the login screen rather than the
                            // requested feature.
                            loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
                        }
                    }
                    catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                // The only menu target with no login check and no custom tracking event; it opens
                // the scanner on tab index 1.
                R.id.lbl_accumulate_point -> {
                    menuName = HomeMenu.SCAN_CODE
                    val intent = Intent(requireContext(), ScanQRActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        putInt("TAB_INDEX", 1)
                    })
                    startActivity(intent)
                }
                // Opens cash back with no campaign id, the same as the refund label and the "see
                // all" link of the refund section.
                R.id.btn_refund -> {
                    val params = EventProperties().apply {
                        addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(
                            Calendar.getInstance().time))
                        addAttribute("Phone = ", MainActivity.deviceInfo)
                        addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                    }
                    MoEHelper.getInstance(requireContext()).trackEvent("Category_View", params)
                    menuName = HomeMenu.POINT_BACK
                    try {
                        if (sessionManager.hasLogin()) {
                            // This runs inside try, so any exception from openCashBack is printed
                            // and the tap does nothing more.
                            openCashBack()
                        } else {
                            loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                R.id.lbl_refund -> {
                    val params = EventProperties().apply {
                        addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(
                            Calendar.getInstance().time))
                        addAttribute("Phone = ", MainActivity.deviceInfo)
                        addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                    }
                    MoEHelper.getInstance(requireContext()).trackEvent("Category_View", params)
                    menuName = HomeMenu.POINT_BACK
                    try {
                        if (sessionManager.hasLogin()) {
                            openCashBack()
                        } else {
                            loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                // The icon and the label of mobile top-up behave the same: track, then open top-up
                // or the login screen.
                R.id.btn_topup_mobile -> {
                    val params = EventProperties().apply {
                        addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(
                            Calendar.getInstance().time))
                        addAttribute("Phone = ", MainActivity.deviceInfo)
                        addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                    }
                    MoEHelper.getInstance(requireContext()).trackEvent("Category_View", params)
                    menuName = HomeMenu.TOPUP_MOBILE
                    try {
                        if (sessionManager.hasLogin()) {
                            startActivity(Intent(context, TopupActivity::class.java))
                        } else {
                            loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                R.id.lbl_topup_mobile -> {
                    val params = EventProperties().apply {
                        addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(
                            Calendar.getInstance().time))
                        addAttribute("Phone = ", MainActivity.deviceInfo)
                        addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                    }
                    MoEHelper.getInstance(requireContext()).trackEvent("Category_View", params)
                    menuName = HomeMenu.TOPUP_MOBILE
                    try {
                        if (sessionManager.hasLogin()) {
                            startActivity(Intent(context, TopupActivity::class.java))
                        } else {
                            loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                // The icon and the label of earn-points behave the same: track, then open the
                // earn-points screen or the login screen.
                R.id.btn_earn_point -> {
                    val params = EventProperties().apply {
                        addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(
                            Calendar.getInstance().time))
                        addAttribute("Phone = ", MainActivity.deviceInfo)
                        addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                    }
                    MoEHelper.getInstance(requireContext()).trackEvent("Category_View", params)
                    menuName = HomeMenu.EARN_POINT
                    try {
                        if (sessionManager.hasLogin()) {
                            startActivity(Intent(requireContext(), EarnPointActivity::class.java))
                        }
                        else {
                            loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
                        }
                    }
                    catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                R.id.lbl_earn_point -> {
                    val params = EventProperties().apply {
                        addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(
                            Calendar.getInstance().time))
                        addAttribute("Phone = ", MainActivity.deviceInfo)
                        addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                    }
                    MoEHelper.getInstance(requireContext()).trackEvent("Category_View", params)
                    menuName = HomeMenu.EARN_POINT
                    try {
                        if (sessionManager.hasLogin()) {
                            startActivity(Intent(requireContext(), EarnPointActivity::class.java))
                        }
                        else {
                            loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
                        }
                    }
                    catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }

            val eventName = TrackingEvent.HOME_TOP_MENU.value
            val param = Bundle().apply {
                // The enum name is lowercased for the event, e.g. POINT_BACK is sent as
                // "point_back".
                putString("name", menuName.name.lowercase(Locale.getDefault()))
            }
            firebaseAnalytics.logEvent(eventName, param)
        }
        // setOnSafeClickListener is given the shared listener's onClick as its action, so each
        // view routes through the same when block.
        onMenuClickListener.let {
            view?.findViewById<AppCompatImageView>(R.id.btn_shopping_online)?.setOnSafeClickListener(action = it::onClick)
            view?.findViewById<TextView>(R.id.lbl_accumulate_point)?.setOnSafeClickListener(action = it::onClick)
            view?.findViewById<AppCompatImageView>(R.id.btn_refund)?.setOnSafeClickListener(action = it::onClick)
            view?.findViewById<TextView>(R.id.lbl_refund)?.setOnSafeClickListener(action = it::onClick)
            view?.findViewById<AppCompatImageView>(R.id.btn_topup_mobile)?.setOnSafeClickListener(action = it::onClick)
            view?.findViewById<TextView>(R.id.lbl_topup_mobile)?.setOnSafeClickListener(action = it::onClick)
            view?.findViewById<AppCompatImageView>(R.id.btn_earn_point)?.setOnSafeClickListener(action = it::onClick)
            view?.findViewById<TextView>(R.id.lbl_earn_point)?.setOnSafeClickListener(action = it::onClick)
        }
        // The header actions below funnel into a few helpers: account and name open update-info,
        // grade and both balances open my-points, and the two not-logged-in groups start login
        // with request code 1001.
        view?.findViewById<View>(R.id.v_account_logged)?.setOnSafeClickListener(action = { openLoginInfo() })
        view?.findViewById<TextView>(R.id.tv_grade)?.setOnSafeClickListener(action = { openMyPoint() })
        view?.findViewById<TextView>(R.id.tv_account_point)?.setOnSafeClickListener(action = { openMyPointFromPoints() })
        view?.findViewById<ConstraintLayout>(R.id.group_min_not_login)?.setOnSafeClickListener(action = { openLoginForResultMin() })
        view?.findViewById<TextView>(R.id.tv_account_name_min)?.setOnSafeClickListener(action = { openUpdateUserInfoFromName() })
        view?.findViewById<TextView>(R.id.tv_account_point_min)?.setOnSafeClickListener(action = { openMyPointFromBalance() })
        view?.findViewById<ConstraintLayout>(R.id.group_max_not_login)?.setOnSafeClickListener(action = { openLoginForResult() })
        view?.findViewById<MovableImageView>(R.id.ivReport)?.setOnSafeClickListener(action = { openMessenger() })
        view?.findViewById<LinearLayout>(R.id.vSearch)?.setOnSafeClickListener(action = { openSearch() })
        view?.findViewById<View>(R.id.btn_notification)?.setOnSafeClickListener(action = { openNotifications() })
        (activity as MainActivity).showNavigation()
        view?.findViewById<TextView>(R.id.lbl_all_hot_voucher)?.setOnSafeClickListener(action = { openAllHotVouchers() })
        view?.findViewById<TextView>(R.id.lbl_all_accumulated_brand)?.setOnSafeClickListener(action = { openMerchantTab() })
        view?.findViewById<TextView>(R.id.lbl_all_refund_brand)?.setOnSafeClickListener(action = { openRefundPage() })
        view?.findViewById<TextView>(R.id.lbl_all_challenge_game)?.setOnSafeClickListener(action = { openChallengeList() })
        view?.findViewById<AppCompatImageButton>(R.id.btn_voucher)?.setOnSafeClickListener(action = { onVoucherButtonClick() })
        view?.findViewById<AppCompatImageButton>(R.id.btn_voucher_min)?.setOnSafeClickListener(action = { onVoucherMinButtonClick() })

        // BANNER
        bannerPagerAdapter = BannerPagerAdapter(bannerClickListener)
        // Must come after the header listeners are set. The !! lookups inside throw if any of the
        // four header groups is missing from the layout.
        updateLoginViews()

        // Nhãn hàng tích điểm
        view?.findViewById<RecyclerView>(R.id.rv_accumulated_brand)?.apply {
            // A horizontal peeking row, built from the fraction argument given here.
            this.layoutManager = PeekingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 0.22f)
        }
        acccumulatedBrandAdapter = AccumulatedBrandAdapter(accumulatedBrandClickListener)
        view?.findViewById<RecyclerView>(R.id.rv_accumulated_brand)?.adapter = acccumulatedBrandAdapter
        // Nhãn hàng hoàn dụng
        view?.findViewById<RecyclerView>(R.id.rv_refund_brand)?.apply {
            this.layoutManager = PeekingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 0.22f)
        }
        refundBrandAdapter = RefundBrandAdapter(refundBrandClickListener)
        view?.findViewById<RecyclerView>(R.id.rv_refund_brand)?.adapter = refundBrandAdapter
        // Danh sach thu thach game
        gameChallengeGameAdapter = ChallengeGameAdapter(challengeGameClickListener)
        view?.findViewById<RecyclerView>(R.id.rv_challenge_game)?.apply {
            this.layoutManager = PeekingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 0.60f)
        }
        // The gap comes from margin_4 passed through dpToPx. When resources is null, 4 is used
        // instead.
        view?.findViewById<RecyclerView>(R.id.rv_challenge_game)?.addItemDecoration(
            HorizontalSpacingItemDecoration(
                AppUtils.dpToPx(requireContext().resources?.getDimension(R.dimen.margin_4)?.toInt() ?: 4, requireContext())
            )
        )
        // Unlike the other sections, the !! makes a missing challenge-game list throw instead of
        // being skipped.
        view?.findViewById<RecyclerView>(R.id.rv_challenge_game)!!.adapter = gameChallengeGameAdapter

        // Voucher hot
        view?.findViewById<RecyclerView>(R.id.rv_hot_voucher)?.layoutManager = GridLayoutManager(context, 2)
        hotVoucherAdapter = HotVoucherAdapter(hotVoucherClickListener)
        view?.findViewById<RecyclerView>(R.id.rv_hot_voucher)
            ?.addItemDecoration(GridSpacingItemDecoration(2,
                AppUtils.dpToPx(requireContext().resources?.getDimension(R.dimen.margin_4)?.toInt() ?: 4, requireContext()),
                false))
        view?.findViewById<RecyclerView>(R.id.rv_hot_voucher)?.adapter = hotVoucherAdapter
        // News is a plain vertical list. Its "see all" link opens AllNewsActivity.
        view?.findViewById<RecyclerView>(R.id.rv_suggestion)?.layoutManager = LinearLayoutManager(context)
        newsAdapter = NewsAdapter(newsClickListener)
        view?.findViewById<RecyclerView>(R.id.rv_suggestion)
            ?.addItemDecoration(LeftSpacingItemDecoration(
                AppUtils.dpToPx(requireContext().resources?.getDimension(R.dimen.margin_4)?.toInt() ?: 4, requireContext())
            ))
        view?.findViewById<RecyclerView>(R.id.rv_suggestion)?.adapter = newsAdapter
        view?.findViewById<TextView>(R.id.lbl_all_new)?.setOnSafeClickListener(action = { openAllNews() })
        // Pull to refresh
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener { onRefreshLayout() }
        // Failures here, such as the !! on a missing iv_avatar, are printed and swallowed so the
        // rest of setup is not affected. updateLoginViews has already loaded the avatar once by
        // this point.
        try {
            view?.findViewById<TextView>(R.id.tv_greeting)?.text = AppUtils.getGreeting(requireContext())
            Glide.with(requireContext()).load(R.drawable.default_logo)
                .transform(
                    CenterCrop(),
                    RoundedCorners(AppUtils.dpToPx(15, requireContext()))
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(view?.findViewById<ImageView>(R.id.iv_avatar)!!)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public entry point for outside callers to force a full reload. Exceptions are printed, not
     * thrown.
     */
    fun onUserInfoRefresh() {
        try {
            onUserInfoUpdated()
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called from the notification broadcast. launchWhenResumed holds the check until the fragment
     * is resumed, so a broadcast received in the background is acted on when the user returns.
     * Without an access token nothing is requested.
     */
    private fun loadDataInLifecycleScope() {
        try {
            lifecycleScope.launchWhenResumed {
                sessionManager.getAccountData()?.accessToken?.let { accessToken ->
                    homeViewModel.checkNotification(accessToken)
                }
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shared by the login result and onUserInfoRefresh. It clears the same six HomeCache entries
     * as pull-to-refresh, repeats the nickname dialog check from setupViews, and then reloads both
     * the sections and the balance.
     */
    private fun onUserInfoUpdated() {
        HomeCache.categories = null
        HomeCache.hotVouchers = null
        HomeCache.challengeGames = null
        HomeCache.hotBrands = null
        HomeCache.campaigns = null
        HomeCache.banners = null
        if (sessionManager.hasLogin()) {
            val nickName = sessionManager.getAccountData()?.workerSite?.nickname
            if (nickName.isNullOrBlank()) {
                if (sessionManager.shouldShowUpdateInfo(sessionManager.getAccountData()?.userName ?: "error")) {
                    UpdateUserInfoDialog().show(parentFragmentManager, "UpdateUserInfoDialog")
                }
            }
        }
        loadHomeData()
        loadUserData()
    }

    /**
     * Tracks the tap with the tracking SDK and Firebase, then routes on the banner's media flags.
     * The Firebase call is inside runCatching, so a failure there cannot stop the navigation. The
     * three flags are tested independently, so a banner with several flags set opens several
     * screens.
     */
    private val bannerClickListener: (Banner) -> Unit = { banner ->
        val params = EventProperties().apply {
            addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(
                Calendar.getInstance().time))
            addAttribute("Phone = ", MainActivity.deviceInfo)
            addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
        }
        MoEHelper.getInstance(requireContext()).trackEvent("Mobile In-app Click", params)
        runCatching {
            firebaseAnalytics.logEvent("TOUCH_HOME_BANNER", Bundle().apply {
                putString("USER_INTERACT", UserInteraction.TOUCH_HOME_BANNER.value)
            })
        }
        if (banner.isNewsMedia) {
            // An empty id is skipped. A non-numeric id makes toInt throw NumberFormatException,
            // which nothing here catches.
            banner.clickActionParams?.let { newsId ->
                if (newsId.length > 0) {
                    startActivity(NewsDetailActivity.createIntent(requireContext(), newsId.toInt()))
                }
            }
        }
        if (banner.isVoucherMedia) {
            banner.clickActionParams?.let { voucherCode ->
                startActivity(DetailVoucherActivity.createIntent(requireContext(), voucherCode, "AVAILABLE_VOUCHER_TYPE", null))
            }
        }
        if (banner.isBrandMedia) {
            // Only the id is known here, so a Brand is built from brandId alone for the detail
            // screen.
            banner.clickActionParams?.let { brandId ->
                startActivity(
                    BrandDetailActivity.createIntent(
                        requireContext(), Brand(brandId = brandId)
                    )
                )
            }
        }
    }

    /**
     * Opens the brand detail screen for the tapped brand.
     */
    private val accumulatedBrandClickListener: (Brand) -> Unit = { brand ->
        startActivity(BrandDetailActivity.createIntent(requireContext(), brand))
    }

    /**
     * The tapped item is ignored: every challenge card opens the full joining list, as the "see
     * all" link does.
     */
    private val challengeGameClickListener = { _: MyJoining ->
        val intent = Intent(requireContext(), MyJoiningListActivity::class.java)
        intent.putExtras(Bundle())
        startActivity(intent)
    }

    /**
     * Passes the campaign id so the cash-back screen receives it as the "campaign_id" extra.
     */
    private val refundBrandClickListener: (Campaign) -> Unit = {
        openCashBack(it.id)
    }

    /**
     * The News_Click event is sent even when the item has no id. Only items with an id open the
     * detail screen.
     */
    private val newsClickListener = { news: News ->
        val params = EventProperties().apply {
            addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().time))
            addAttribute("Phone = ", MainActivity.deviceInfo)
            addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
        }
        MoEHelper.getInstance(requireContext()).trackEvent("News_Click", params)

        news.id?.let { newsId ->
            startActivity(NewsDetailActivity.createIntent(requireContext(), newsId.toInt()))
        }
    }

    /**
     * A voucher without an id does nothing when tapped.
     */
    private val hotVoucherClickListener = { hotVoucher: Voucher ->
        hotVoucher.id?.let {
            startActivity(
                DetailVoucherActivity.createIntent(
                    requireContext(), it, "AVAILABLE_VOUCHER_TYPE", null
                )
            )
        }
    }

    /**
     * Logged-out users get an empty token. Trade campaigns and the notification check need a
     * token, and the notification check also needs a device id. Banners and joinings need a device
     * id. Hot brands, hot vouchers and suggestions are always requested. Example: a logged-out
     * device with an id sends five requests and hides the refund group.
     */
    private fun loadHomeData() {
        val accessToken = sessionManager.getAccountData()?.accessToken ?: ""
        if (accessToken.isNotEmpty()) {
            // Page "0" with size "10", passed as strings, while other calls here take numbers.
            homeViewModel.getTradeCampaigns(accessToken, "0", "10")
            if (sessionManager.getDeviceId() != null) {
                homeViewModel.checkNotification(accessToken)
            }
        }
        else {
            // With no token, refund campaigns are never requested, so their section is hidden up
            // front instead of waiting for a result.
            view?.findViewById<Group>(R.id.group_refund_brand)?.visibility = View.GONE
        }
        val deviceKey = sessionManager.getDeviceId()
        if (deviceKey != null) {
            // Get banners
            homeViewModel.getBanners(accessToken, "MOBILE_TOP_BANNERS", deviceKey)

            homeViewModel.getMyJoinings(accessToken, 0, 20, deviceKey)
        }

        homeViewModel.getHotBrands(accessToken, 0, 10)

        // Get top hot voucher
        homeViewModel.getHotVouchers(accessToken, "20")

        // A missing device id is sent as an empty string, unlike the banner and joining calls,
        // which are skipped.
        homeViewModel.getSuggestions(accessToken, 0, 5, sessionManager.getDeviceId() ?: "", false)
    }

    /**
     * The spinner is dismissed at once rather than when the loads finish. Clearing the six
     * HomeCache entries comes before the reload, matching onUserInfoUpdated.
     */
    private fun onRefreshLayout() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing = false
        HomeCache.categories = null
        HomeCache.hotVouchers = null
        HomeCache.challengeGames = null
        HomeCache.hotBrands = null
        HomeCache.campaigns = null
        HomeCache.banners = null
        loadHomeData()
        loadUserData()
    }

    /**
     * Opens my-points when signed in, otherwise the login screen. Exceptions from either start are
     * printed and swallowed.
     */
    private fun openMyPoint() {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), MyPointActivity::class.java))
            }
            else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
            }
        }
        catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Same login gate as openMyPoint, but opens the user-info editor.
     */
    private fun openUpdateUserInfo() {
        try {
            if (sessionManager.hasLogin()) {
                startActivity(Intent(requireContext(), UpdateUserInfoActivity::class.java))
            }
            else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
            }
        }
        catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    private fun openAllNews() {
        startActivity(Intent(requireContext(), AllNewsActivity::class.java))
    }

    /**
     * If the package named in the check has a launch intent, a view intent for the chat link is
     * started. Otherwise the market: scheme opens its store listing. If either start throws, for
     * example ActivityNotFoundException when nothing handles market:, the https store page is
     * opened. That last start is outside any try.
     */
    private fun openMessenger() {
        try {
            if (requireActivity().packageManager.getLaunchIntentForPackage("com.facebook.orca") != null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/100000000000000")))
            }
            else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=com.facebook.orca")
                startActivity(intent)
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.orca")
            startActivity(intent)
        }
    }

    private fun openSearch() {
        val params = EventProperties().apply {
            addAttribute("Date = ", SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().time))
            addAttribute("Phone = ", MainActivity.deviceInfo)
            addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
        }
        MoEHelper.getInstance(this.requireContext()).trackEvent("Search", params)
        try {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Notifications open as a fragment added through the host, which must be a BaseActivity.
     */
    private fun openNotifications() {
        try {
            if (sessionManager.hasLogin()) {
                (activity as BaseActivity).addFragment(NotificationFragment())
            }
            else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java), null)
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Nothing happens until hot vouchers have loaded into the adapter's full list. The title is
     * the hot_voucher string.
     */
    private fun openAllHotVouchers() {
        if (hotVoucherAdapter.vouchers.isNotEmpty()) {
            startActivity(
                AllHotVoucherActivity.createIntent(requireContext(), arrayListOf<Voucher>(), getString(R.string.hot_voucher))
            )
        }
    }

    /**
     * Setting selectedItemId on the bottom navigation makes the host switch to the merchant tab,
     * just as a user tap would. The !! throws if the host has no nav_view.
     */
    private fun openMerchantTab() {
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_merchant
    }

    private fun openRefundPage() {
        openCashBack()
    }

    private fun openChallengeList() {
        val intent = Intent(requireContext(), MyJoiningListActivity::class.java)
        intent.putExtras(Bundle())
        startActivity(intent)
    }

    /**
     * With an id, the intent carries it as "campaign_id"; otherwise the cash-back screen opens
     * with no extra.
     */
    private fun openCashBack(campaignId: String? = null) {
        if (campaignId != null) {
            requireContext().startActivity(Intent(requireContext(), CashBackActivity::class.java).apply {
                this.putExtra("campaign_id", campaignId)
            })
        }
        else {
            requireContext().startActivity(Intent(requireContext(), CashBackActivity::class.java))
        }
    }

    /**
     * Redraws the header from the session. A non-null account shows both "has login" groups and
     * hides both "not login" groups, and a null account does the reverse, so exactly two of the
     * four are visible. It runs in setupViews and on every accountData change, including the
     * balance updates pushed from customerBalance.
     */
    private fun updateLoginViews() {
        val menuView = view
        menuView?.findViewById<View>(R.id.group_max_has_login)!!.visibility =
            if (sessionManager.getAccountData() != null) View.VISIBLE else View.GONE
        menuView?.findViewById<View>(R.id.group_min_has_login)!!.visibility =
            if (sessionManager.getAccountData() != null) View.VISIBLE else View.GONE
        menuView?.findViewById<View>(R.id.group_max_not_login)!!.visibility =
            if (sessionManager.getAccountData() == null) View.VISIBLE else View.GONE
        menuView?.findViewById<View>(R.id.group_min_not_login)!!.visibility =
            if (sessionManager.getAccountData() == null) View.VISIBLE else View.GONE

        menuView?.findViewById<TextView>(R.id.tv_greeting)?.text = AppUtils.getGreeting(requireContext())
        // Both the full and the compact header get the same display name and, below, the same
        // balance. A null account clears the name.
        menuView?.findViewById<TextView>(R.id.tv_account_name)?.text = sessionManager.getAccountData()?.getDisplayName(requireContext())
        menuView?.findViewById<TextView>(R.id.tv_account_name_min)?.text = sessionManager.getAccountData()?.getDisplayName(requireContext())
        // Cap nhat thong tin hoi vien
        sessionManager.getAccountData()?.displayBalance?.let {
            menuView?.findViewById<TextView>(R.id.tv_account_point)?.setPoints(it)
        }
        sessionManager.getAccountData()?.displayBalance?.let {
            menuView?.findViewById<TextView>(R.id.tv_account_point_min)?.setPoints(it)
        }
        // Also true when there is no account, so logged-out users get the default logo.
        if (sessionManager.getAccountData()?.avatar.isNullOrEmpty()) {
            Glide.with(requireContext()).load(R.drawable.default_logo)
                .transform(
                    CenterCrop(),
                    RoundedCorners(AppUtils.dpToPx(15, requireContext()))
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(menuView?.findViewById<ImageView>(R.id.iv_avatar)!!)
        }
        else {
            Glide.with(requireContext()).load(sessionManager.getAccountData()?.avatar)
                .transform(
                    CenterCrop(),
                    RoundedCorners(AppUtils.dpToPx(15, menuView?.findViewById<ImageView>(R.id.iv_avatar)!!.context))
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(menuView?.findViewById<ImageView>(R.id.iv_avatar)!!)
        }
        // The grade text, colour and logo change only when membership is non-blank. Otherwise
        // tv_grade and iv_grade keep whatever visibility and content they already had.
        if (!sessionManager.getAccountData()?.membership.isNullOrBlank()) {
            menuView?.findViewById<TextView>(R.id.tv_grade)!!.text = sessionManager.getAccountData()?.membership
            sessionManager.getAccountData()?.membershipTextColor?.let {
                menuView?.findViewById<TextView>(R.id.tv_grade)?.setTextColor(it)
            }
            Glide.with(menuView?.findViewById<ImageView>(R.id.iv_grade)!!)
                .load(sessionManager.getAccountData()?.membershipLogo)
                .into(menuView?.findViewById<ImageView>(R.id.iv_grade)!!)
            menuView?.findViewById<TextView>(R.id.tv_grade)?.visibility = View.VISIBLE
            menuView?.findViewById<ImageView>(R.id.iv_grade)?.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the voucher check only with a token. A successful result in voucherStatus switches to
     * the voucher tab.
     */
    private fun onVoucherButtonClick() {
        val token = sessionManager.getAccountData()?.accessToken
        if (token != null) {
            homeViewModel.checkVoucher(token)
        }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is created. runCatching also absorbs the NullPointerException from !!
     * when the host is not a MainActivity.
     */
    private val startActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        runCatching {
            if (result.resultCode == Activity.RESULT_OK) {
                (activity as? MainActivity)?.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId =
                    R.id.navigation_voucher
            }
        }
    }

    /**
     * Request code 1001 is what onActivityResult checks to reload after a successful sign-in.
     */
    private fun openLoginForResultMin() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        startActivityForResult(intent, 1001)
    }

    /**
     * The small wrappers below give each header view its own handler name, but they share the
     * underlying navigation helpers.
     */
    private fun openUpdateUserInfoFromName() = openUpdateUserInfo()

    private fun openMyPointFromBalance() = openMyPoint()

    private fun openLoginInfo() = openUpdateUserInfo()

    private fun openMyPointFromPoints() = openMyPoint()

    private fun onVoucherMinButtonClick() {
        onVoucherButtonClick()
    }

    private fun openLoginForResult() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        startActivityForResult(intent, 1001)
    }

    /**
     * Observers use viewLifecycleOwner, so they detach when the view is destroyed and reattach
     * with the new view. Balance flows in a chain: customerBalance updates the session, and the
     * session's accountData observer redraws the header.
     */
    override fun observeViewModel() {
        homeViewModel.customerBalance.observe(viewLifecycleOwner) {
            val response = it.dataOrNull() as CustomerBalanceResponse?
            response?.data?.let { customerBalance ->
                sessionManager.updateBalance(customerBalance)
            }
        }
        // Any change to the stored account, including a balance update, refreshes the whole
        // header.
        sessionManager.accountData.observe(viewLifecycleOwner) { updateLoginViews() }
        // Danh muc
        homeViewModel.categories.observe(viewLifecycleOwner) {
            // Only a response with error_number "0" reaches CategoryUpdater, posted through the
            // handler.
            handleResult(it, { data ->
                val response = data as CategoryListResponse?
                if (response?.error_number == "0") {
                    handler.post(CategoryUpdater(response, this))
                }
            })
        }
        // Voucher hot
        homeViewModel.hotVouchers.observe(viewLifecycleOwner) { onHotVoucherResult(it) }
        // Nhãn hàng tích điểm
        homeViewModel.hotBrands.observe(viewLifecycleOwner) { onAccumulatedBrandResult(it) }
        // Tin tuc noi bat
        homeViewModel.news.observe(viewLifecycleOwner) { onNewsResult(it) }
        // Banner
        homeViewModel.banners.observe(viewLifecycleOwner) { onBannerResult(it) }
        homeViewModel.myJoinings.observe(viewLifecycleOwner) { onChallengeGameResult(it) }

        homeViewModel.notificationStatus.observe(viewLifecycleOwner) {
            // The response is cast and handed to a new NotificationBadgeUpdater built with this
            // fragment.
            handleResult(it, { response -> NotificationBadgeUpdater(this)(response as NotificationUnreadResponse?) })
        }
        homeViewModel.voucherStatus.observe(viewLifecycleOwner) {
            // Any successful voucher check moves the bottom navigation to the voucher tab. The
            // safe call skips this when there is no MainActivity or nav_view.
            handleResult(it, {
                (activity as? MainActivity)?.findViewById<BottomNavigationView>(R.id.nav_view)?.selectedItemId =
                    R.id.navigation_voucher
            })
        }
        homeViewModel.pushTokenResult.observe(viewLifecycleOwner) { onPushTokenResult(it) }
        // Hoan diem
        homeViewModel.tradeCampaigns.observe(viewLifecycleOwner) { onRefundBrandResult(it) }
    }

    /**
     * pair.first is the token that was sent. It is saved again only when the server answers with
     * error_number "0".
     */
    private fun onPushTokenResult(pair: Pair<String, BaseResponse?>) {
        if (pair.second?.error_number == "0") {
            sessionManager.setFirebasePushToken(pair.first)
        }
    }

    /**
     * Shared pattern for the section updaters: a non-"0" error_number hides the section and shows
     * the generic error dialog at once. A "0" posts the UI work to the handler, where an empty
     * list hides the section and a non-empty one stops the shimmer and fills the adapter.
     */
    private val accumulatedBrandUpdater = { response: HotBrandListResponse ->
        if (response.error_number == "0") {
            handler.post {
                val hotBrands = response.data?.items
                if (hotBrands.isNullOrEmpty()) {
                    view?.findViewById<Group>(R.id.group_accumulated_brand)?.visibility = View.GONE
                }
                else {
                    shimmerLayout?.stopShimmer()
                    shimmerLayout?.visibility = View.GONE
                    acccumulatedBrandAdapter.items = hotBrands
                    view?.findViewById<Group>(R.id.group_accumulated_brand)?.visibility = View.VISIBLE
                }
            }
        } else {
            view?.findViewById<Group>(R.id.group_accumulated_brand)?.visibility = View.GONE
            dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
        }
    }

    /**
     * Loading fills the row with four placeholder items, which the items setter shows. Success
     * unwraps the response and casts it to HotBrandListResponse, which throws if the view model
     * delivers another type.
     */
    private fun onAccumulatedBrandResult(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                view?.findViewById<Group>(R.id.group_accumulated_brand)?.visibility = View.GONE
                dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
            }

            Resource.Loading -> {
                // The items setter refreshes the adapter
                acccumulatedBrandAdapter.items = mutableListOf(
                    Loading(), Loading(), Loading(), Loading()
                )
            }

            is Resource.Success -> {
                accumulatedBrandUpdater(result.data as HotBrandListResponse)
            }
        }
    }

    /**
     * The token is stored locally first, then sent to the server only when an access token exists.
     * onPushTokenResult stores it again after the server accepts it.
     */
    private fun onFcmTokenReceived(it: String) {
        sessionManager.setFirebasePushToken(it)
        sessionManager.getAccountData()?.accessToken?.let { token -> homeViewModel.updatePushToken(token, it) }
    }

    /**
     * Same flow as accumulatedBrandUpdater. Here response.data is read without a null check, so
     * the campaign list itself is the only value tested for null or empty.
     */
    private val refundBrandUpdater = { response: TradeCampaignListResponse ->
        if (response.error_number == "0") {
            handler.post {
                val campaigns = response.data.items
                if (!campaigns.isNullOrEmpty()) {
                    shimmerLayout?.stopShimmer()
                    shimmerLayout?.visibility = View.GONE
                    refundBrandAdapter.items = campaigns
                    view?.findViewById<Group>(R.id.group_refund_brand)?.visibility = View.VISIBLE
                }
                else {
                    view?.findViewById<Group>(R.id.group_refund_brand)?.visibility = View.GONE
                }
            }
        }
        else {
            dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
            view?.findViewById<Group>(R.id.group_refund_brand)?.visibility = View.GONE
        }
    }

    /**
     * Loading shows four placeholder campaigns, as the brand row does.
     */
    private fun onRefundBrandResult(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
                view?.findViewById<Group>(R.id.group_refund_brand)?.visibility = View.GONE
            }

            Resource.Loading -> {
                refundBrandAdapter.items = mutableListOf(
                    Loading(), Loading(), Loading(), Loading()
                )
            }

            is Resource.Success -> {
                refundBrandUpdater(result.data as TradeCampaignListResponse)
            }
        }
    }

    /**
     * At most four joinings are shown: ten returned items display the first four, and three
     * display all three.
     */
    private val challengeGameUpdater = { response: MyJoiningListResponse ->
        if (response.error_number == "0") {
            handler.post {
                val myGameJoiningList = response.data.items?.take(4)
                if (myGameJoiningList.isNullOrEmpty()) {
                    view?.findViewById<Group>(R.id.group_hot_challenge_game)?.visibility = View.GONE
                }
                else {
                    shimmerLayout?.stopShimmer()
                    shimmerLayout?.visibility = View.GONE
                    gameChallengeGameAdapter.setItems(myGameJoiningList)
                    view?.findViewById<Group>(R.id.group_hot_challenge_game)?.visibility = View.VISIBLE
                }
            }
        }
        else {
            dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
            view?.findViewById<Group>(R.id.group_hot_challenge_game)?.visibility = View.GONE
        }
    }

    /**
     * Loading asks the adapter for its own placeholders instead of passing Loading items in.
     */
    private fun onChallengeGameResult(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
                view?.findViewById<Group>(R.id.group_hot_challenge_game)?.visibility = View.GONE
            }

            Resource.Loading -> {
                gameChallengeGameAdapter.loadPlaceholders()
            }

            is Resource.Success -> {
                challengeGameUpdater(result.data as MyJoiningListResponse)
            }
        }
    }

    /**
     * On each non-empty result the adapter's list is emptied and refilled, the adapter and page
     * indicator are re-bound, and any earlier timer is cancelled before a new one starts.
     * BannerTimerTask then first runs after 5000 ms and every 5000 ms after that on the timer's
     * background thread. An empty list hides the pager.
     */
    private val bannerUpdater = { response: BannerResponse ->
        if (response.error_number == "0") {
            handler.post {
                val bannerList = response.data?.bannerList
                if (bannerList.isNullOrEmpty()) {
                    view?.findViewById<ViewPager>(R.id.vp_banner)?.visibility = View.GONE
                }
                else {
                    shimmerLayout?.stopShimmer()
                    shimmerLayout?.visibility = View.GONE
                    view?.findViewById<ViewPager>(R.id.vp_banner)?.visibility = View.VISIBLE
                    bannerPagerAdapter.banners.clear()
                    bannerPagerAdapter.banners.addAll(bannerList)
                    view?.findViewById<ViewPager>(R.id.vp_banner)?.adapter = bannerPagerAdapter
                    view?.findViewById<InkPageIndicator>(R.id.indicator)?.setViewPager(view?.findViewById<ViewPager>(R.id.vp_banner))
                    if (::timer.isInitialized) {
                        timer.cancel()
                    }
                    // A cancelled Timer cannot be rescheduled, so a new instance is created each
                    // time.
                    timer = Timer()
                    timer.schedule(BannerTimerTask(bannerPagerAdapter, this), 5000L, 5000L)
                }
            }
        }
        else {
            view?.findViewById<ViewPager>(R.id.vp_banner)?.visibility = View.GONE
            dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
        }
    }

    /**
     * Banners have no placeholder state, so Loading keeps whatever pager content is already there.
     */
    private fun onBannerResult(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                view?.findViewById<ViewPager>(R.id.vp_banner)?.visibility = View.GONE
                dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
            }

            Resource.Loading -> {
            }

            is Resource.Success -> {
                bannerUpdater(result.data as BannerResponse)
            }
        }
    }

    /**
     * Unlike the other updaters, this one stops and hides the shimmer before checking whether the
     * list is empty, so even an empty news result ends the loading effect.
     */
    private val newsUpdater = { response: NewsListResponse ->
        if (response.error_number == "0") {
            handler.post {
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
                val newsList = response.data.newsList
                if (newsList.isNotEmpty()) {
                    newsAdapter.setItems(newsList)
                    view?.findViewById<Group>(R.id.group_suggestion)?.visibility = View.VISIBLE
                }
                else {
                    view?.findViewById<Group>(R.id.group_suggestion)?.visibility = View.GONE
                }
            }
        }
        else {
            dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
            view?.findViewById<Group>(R.id.group_suggestion)?.visibility = View.GONE
        }
    }

    /**
     * Loading shows the adapter's own loading state. Errors hide the news group and show the
     * generic dialog.
     */
    private fun onNewsResult(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
                view?.findViewById<Group>(R.id.group_suggestion)?.visibility = View.GONE
            }
            Resource.Loading -> {
                newsAdapter.showLoading()
            }
            is Resource.Success -> {
                newsUpdater(result.data as NewsListResponse)
            }
        }
    }

    /**
     * The full list is kept in the adapter's vouchers, which openAllHotVouchers checks, but only
     * up to four are displayed. Example: seven returned vouchers give maxIndex 4 and show
     * subList(0, 4), while three give maxIndex 3. An empty or null list hides the section.
     */
    private val hotVoucherUpdater = { response: SearchVoucherResponse ->
        if (response.error_number == "0") {
            handler.post {
                if (!response.data?.voucherList.isNullOrEmpty()) {
                    shimmerLayout?.stopShimmer()
                    shimmerLayout?.visibility = View.GONE
                    response.data?.voucherList?.let { voucherList ->
                        hotVoucherAdapter.vouchers.clear()
                        hotVoucherAdapter.vouchers.addAll(voucherList)
                        if (voucherList.isNotEmpty()) {
                            val maxIndex = if (voucherList.size <= 4) voucherList.size else 4
                            hotVoucherAdapter.setItems(voucherList.subList(0, maxIndex))
                        }
                    }
                    view?.findViewById<Group>(R.id.group_hot_voucher)?.visibility = View.VISIBLE
                }
                else {
                    view?.findViewById<Group>(R.id.group_hot_voucher)?.visibility = View.GONE
                }
            }
        }
        else {
            dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
            view?.findViewById<Group>(R.id.group_hot_voucher)?.visibility = View.GONE
        }
    }

    /**
     * Loading sets four placeholder items directly, and Success casts to SearchVoucherResponse.
     */
    private fun onHotVoucherResult(result: Resource<*>) {
        when (result) {
            is Resource.Error -> {
                dialogHelper.show(resources.getString(R.string.dialog_title), getString(R.string.common_error), "")
                view?.findViewById<Group>(R.id.group_hot_voucher)?.visibility = View.GONE
            }
            Resource.Loading -> {
                hotVoucherAdapter.setItems(mutableListOf(Loading(), Loading(), Loading(), Loading()))
            }
            is Resource.Success -> {
                hotVoucherUpdater(result.data as SearchVoucherResponse)
            }
        }
    }

    /**
     * Without an access token the balance is not requested and the header keeps the stored value.
     */
    private fun loadUserData() {
        sessionManager.getAccountData()?.accessToken?.let {
            homeViewModel.getCustomerBalance(it)
        }
    }

    /**
     * Both header login entry points use request code 1001. Only RESULT_OK triggers the full
     * reload in onUserInfoUpdated, and any exception from it is printed and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            try {
                onUserInfoUpdated()
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
