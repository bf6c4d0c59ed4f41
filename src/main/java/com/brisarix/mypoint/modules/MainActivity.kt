/*
 * Hosts the app's bottom-navigation tabs for home, vouchers, brands and account by swapping
 * fragments, plus a scan button that first checks login. onCreate chooses the first tab from the
 * launch extras and registers the activity as the session callback. It then sends an event extra
 * or a notification payload to the screen named by its click action, and onNewIntent repeats that
 * routing. The first voucher-tab visit for a phone number fetches categories, whose result the
 * observer in initViews may turn into the favourite-category screen. Session expiry goes to login,
 * and onDestroy clears the shared VoucherCache lists.
 */
package com.brisarix.mypoint.modules

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.dialog.ads.AdsWebViewActivity
import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.entity.Notification
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity
import com.brisarix.mypoint.modules.account.history.TransactionDetailActivity
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity
import com.brisarix.mypoint.modules.homepage.fragment.HomeFragment
import com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity
import com.brisarix.mypoint.modules.homepage.notification.NotificationDetailActivity
import com.brisarix.mypoint.modules.login.LoginActivity
import com.brisarix.mypoint.modules.scan.ScanQRActivity
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity
import com.brisarix.mypoint.modules.voucher.favourite.category.SetFavouriteCategoryActivity
import com.brisarix.mypoint.network.request.data.CustomerAchivementNextEventData
import com.brisarix.mypoint.network.request.response.CategoryListResponse
import java.util.HashSet
import java.util.Locale
import unnamed.AccountFragment
import unnamed.AdsLinkNavigator
import unnamed.TrackingEvent as AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.BrandHostFragment
import unnamed.ErrorHandler
import unnamed.MainViewModel
import unnamed.NavTab
import unnamed.SelfHandledInAppHelper
import unnamed.SessionCallback
import unnamed.SessionCallbackHolder
import unnamed.VoucherCache
import unnamed.VoucherHostFragment

/**
 * Implements SessionCallback so that SessionCallbackHolder, set in onCreate and cleared in
 * onDestroy, can call onSessionExpired on this instance.
 */
class MainActivity : BaseActivity(),
    SessionCallback {

    /**
     * Activity-scoped view model; its getCategoryList call from the voucher tab feeds
     * favouriteCategoryResult, observed below.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun initViews() {
        // The observer is bound to this activity's lifecycle, and each category result is passed
        // to startFlow with the handler that reads the CategoryListResponse.
        viewModel.favouriteCategoryResult.observe(this) { result ->
            startFlow(result, { response: CategoryListResponse? ->
                response?.run {
                    // Ask for favourite categories when none of the listed ones is subscribed
                    if (error_number == "0" && !data?.categoryList.isNullOrEmpty()) {
                        data?.categoryList?.let { categoryList ->
                            if (categoryList.none { it.subscribed == "1" })
                                startActivity(Intent(this@MainActivity,
                                    SetFavouriteCategoryActivity::class.java))
                        }
                    }
                }
            })
        }
    }

    // Opens the screen requested by an event or a notification in the launch intent
    private fun handleLaunchIntent() {
        // Makes an event extra take precedence: when ARG_EVENT is present, any notification extras
        // in the same intent are ignored.
        var handled = false
        val event = intent?.getParcelableExtra<CustomerAchivementNextEventData>("ARG_EVENT")
        if (event != null) {
            // A missing click action type is passed on as an empty string, while the parameter is
            // passed through unchanged.
            AdsLinkNavigator.handleAdsAction(
                this,
                event.clickActionType ?: "",
                event.clickActionParam
            )
            handled = true
        }

        if (!handled) {
            var notification: Notification? = null
            try {
                intent?.extras?.run {
                    // Accepts two payload shapes: a whole Notification stored under
                    // EXTRA_NOTIFICATION, or flat extras keyed from notification_id onward.
                    if (containsKey("EXTRA_NOTIFICATION")) {
                        notification =
                            intent?.extras?.get("EXTRA_NOTIFICATION") as Notification?
                    } else if (containsKey("notification_id")) {
                        // Each cast with as String throws when its key is absent or holds a
                        // non-string, which lands in the catch below so no screen opens; only type
                        // uses as? and may stay null.
                        notification = Notification(
                            notificationId = get("notification_id") as String,
                            title = get("title") as String,
                            body = get("body") as String,
                            seenAt = get("seen_at") as String,
                            status = get("status") as String,
                            createTime = get("create_time") as String,
                            clickAction = get("click_action_type") as String,
                            clickActionParam = get("click_action_param") as String,
                            type = get("type") as? String
                        )
                    }
                }
                notification?.run {
                    // Chooses the destination from the notification's click action, with the
                    // parameter giving the link, slug or id that the chosen screen needs.
                    when (clickAction) {
                        "VIEW_MARKETING_LINK", "VIEW_LINK" -> {
                            val intent = Intent(this@MainActivity,
                                AdsWebViewActivity::class.java)
                            // The web view receives the raw parameter under the VIEW_LINK key.
                            intent.putExtra("VIEW_LINK", clickActionParam)
                            startActivity(intent)
                        }
                        "VIEW_BRAND" -> {
                            startActivity(
                                clickActionParam?.let { brandSlug ->
                                    val merchant = Brand(brandId = brandSlug)
                                    Intent(this@MainActivity, BrandDetailActivity::class.java).apply {
                                        Bundle().also {
                                            it.putParcelable("MERCHANT", merchant)
                                            putExtras(it)
                                        }
                                    }
                                }
                            )
                        }
                        "VIEW_PRODUCT_VOUCHER" -> {
                            val intent = clickActionParam?.let { voucherId ->
                                Intent(this@MainActivity,
                                    DetailVoucherActivity::class.java).apply {
                                    Bundle().also {
                                        // Opens the voucher as the available type, with the item
                                        // id explicitly set to null.
                                        it.putString("VOUCHER_ID_KEY", voucherId)
                                        it.putString(
                                            "VOUCHER_TYPE_KEY",
                                            "AVAILABLE_VOUCHER_TYPE"
                                        )
                                        it.putString("VOUCHER_ITEM_ID_KEY", null)
                                        putExtras(it)
                                    }
                                }
                            }
                            startActivity(intent)
                        }
                        "VIEW_WEBSITE_PAGE" -> {
                            val intent = clickActionParam?.let { newsId ->
                                val parsedNewsId = newsId.toInt()
                                Intent(this@MainActivity, NewsDetailActivity::class.java).apply {
                                    Bundle().also {
                                        it.putInt("news_id_extra", parsedNewsId)
                                        putExtras(it)
                                    }
                                }
                            }
                            startActivity(intent)
                        }
                        "VIEW_APP_SCREEN" -> {
                            AdsLinkNavigator.navigateToAppScreen(this@MainActivity,
                                clickActionParam)
                        }
                        "VIEW_ACHIEVEMENT" -> {
                            // The parameter is only checked for null; EarnPointActivity is started
                            // without extras.
                            clickActionParam?.let {
                                startActivity(Intent(this@MainActivity, EarnPointActivity::class.java))
                            }
                        }
                        "VIEW_TRANSACTION_REQUEST" -> {
                            val intent = clickActionParam?.let { transactionId ->
                                Intent(this@MainActivity,
                                    TransactionDetailActivity::class.java).apply {
                                    Bundle().also {
                                        // The transaction id is stored under the key
                                        // transaction_name_extra, which is the key the detail
                                        // screen is handed.
                                        it.putString("transaction_name_extra", transactionId)
                                        putExtras(it)
                                    }
                                }
                            }
                            startActivity(intent)
                        }
                        else -> {
                            // Any other action, null included, opens the notification's own detail
                            // screen keyed by notificationId.
                            val intent = notificationId?.let { id ->
                                Intent(this@MainActivity,
                                    NotificationDetailActivity::class.java).apply {
                                    Bundle().also {
                                        it.putString("notification_id_extra", id)
                                        putExtras(it)
                                    }
                                }
                            }
                            startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                // A parsing or navigation failure is only printed, and the activity stays on its
                // current tab.
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the bottom bar and the scan button together, and showNavigation restores both.
     */
    fun hideNavigation() {
        findViewById<BottomNavigationView>(R.id.nav_view)!!.visibility = View.GONE
        findViewById<AppCompatImageButton>(R.id.btn_scan)!!.visibility = View.GONE
    }

    fun showNavigation() {
        findViewById<BottomNavigationView>(R.id.nav_view)!!.visibility = View.VISIBLE
        findViewById<AppCompatImageButton>(R.id.btn_scan)!!.visibility = View.VISIBLE
    }

    /**
     * Maps a tag to a menu index (HOME_FRAGMENT 0, VOUCHER_TAB 1, SCAN_TAB 2, MERCHANT_TAB 3,
     * ACCOUNT_TAB 4) and only marks that item checked; no fragment is changed here, and unknown
     * tags are ignored.
     */
    fun selectNavTab(fragmentTag: String) {
        when (fragmentTag) {
            "MERCHANT_TAB" -> {
                findViewById<BottomNavigationView>(R.id.nav_view)!!.menu.getItem(3).isChecked =
                    true
            }
            "ACCOUNT_TAB" -> {
                findViewById<BottomNavigationView>(R.id.nav_view)!!.menu.getItem(4).isChecked =
                    true
            }
            "HOME_FRAGMENT" -> {
                findViewById<BottomNavigationView>(R.id.nav_view)!!.menu.getItem(0).isChecked =
                    true
            }
            "SCAN_TAB" -> {
                findViewById<BottomNavigationView>(R.id.nav_view)!!.menu.getItem(2).isChecked =
                    true
            }
            "VOUCHER_TAB" -> {
                findViewById<BottomNavigationView>(R.id.nav_view)!!.menu.getItem(1).isChecked =
                    true
            }
        }
    }

    override fun onSessionExpired() {
        try {
            // deleteInstanceId blocks until done, so it runs on a separate thread instead of the
            // main thread.
            Thread { deleteInstanceId() }.start()
            startActivity(Intent(this@MainActivity, LoginActivity::class.java).apply {
                Bundle().also {
                    // Starts the login screen with ARG_RE_LOGIN set to true.
                    it.putBoolean("ARG_RE_LOGIN", true)
                    putExtras(it)
                }
            })
            // Finishing removes this activity, so Back from the login screen does not return to
            // it.
            finish()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 and 0 shows the screen without an enter or exit animation.
        overridePendingTransition(0, 0)
        // Lets the layout draw behind the status bar while keeping the stable insets.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_main)
        SessionCallbackHolder.sessionCallback = this
        SessionCallbackHolder.enableSessionCallback = false

        findViewById<BottomNavigationView>(R.id.nav_view)!!.setOnNavigationItemSelectedListener(
            onBottomNavigationItemSelectedListener)

        // Passing this activity ties the success listener to the activity, so it is removed when
        // the activity stops.
        FirebaseInstanceId.getInstance()
            .instanceId
            .addOnSuccessListener(this) {
                instanceIdResultListener(it)
            }

        // Only a fresh start adds a fragment; after recreation the restored fragments are used,
        // which avoids stacking a duplicate.
        if (savedInstanceState == null) {
            // Only tab_open equal to VOUCHER_TAB opens the voucher host and checks menu item 1;
            // any other or missing value opens home.
            if (intent.extras?.containsKey("tab_open") == true &&
                 intent.extras!!.getString("tab_open").equals("VOUCHER_TAB")
            ) {
                replaceFragment(VoucherHostFragment())
                selectNavTab("VOUCHER_TAB")
            } else {
                replaceFragment(HomeFragment())
            }
        }

        findViewById<AppCompatImageButton>(R.id.btn_scan)!!.setOnClickListener {
            try {
                // A logged-in user goes to the QR scanner; otherwise login is started through
                // activityResultLauncher.
                if (sessionManager.hasLogin()) {
                    startActivity(Intent(this, ScanQRActivity::class.java))
                } else {
                    activityResultLauncher.launch(
                        Intent(this@MainActivity, LoginActivity::class.java), null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Handles the extras of the intent that created this instance, once: a recreated screen
        // does not open them again.
        if (savedInstanceState == null) handleLaunchIntent()
    }

    override fun onDestroy() {
        // Cleared before the super call so the holder stops pointing at an activity being
        // destroyed.
        SessionCallbackHolder.sessionCallback = null
        super.onDestroy()
        // Clearing every cached list, filter, sort option and keyword means the next MainActivity
        // builds them anew.
        VoucherCache.voucherList = null
        VoucherCache.categoryList = null
        VoucherCache.brandList = null
        VoucherCache.bannerList = null
        VoucherCache.filterList = null
        VoucherCache.sortOption = null
        VoucherCache.searchKeyword = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the intent property return the new intent, so handleLaunchIntent reads
        // this notification rather than the one that created the activity.
        setIntent(intent)
        handleLaunchIntent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a detail screen.
        SelfHandledInAppHelper.getInstance().showInApp(this)
    }

    private val onBottomNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            var navTab: NavTab = NavTab.HOME
            when (item.itemId) {
                R.id.navigation_home -> {
                    navTab = NavTab.HOME
                    val homeFragment = HomeFragment()
                    addFragment(homeFragment)
                }
                R.id.navigation_voucher -> {
                    navTab = NavTab.VOUCHER
                    // Tri-state flag: it stays null when there is no phone number, and then the
                    // voucher tab adds no fragment at all.
                    var isInterestedCategories: Boolean? = null
                    sessionManager.getPhoneNumber()?.let { account ->
                        isInterestedCategories = try {
                            (sessionManager.prefs.getStringSet(
                                "ACCOUNT_ID_KEY_FOR_INTERESTED_CATEGORY",
                                null
                            ) as HashSet<String>?)?.contains(account) ?: false
                        } catch (e: Exception) {
                            e.message?.toString()
                            false
                        }
                    }
                    when (isInterestedCategories) {
                        true -> {
                            addFragment(VoucherHostFragment())
                        }
                        // On the first visit the voucher host is shown, categories are fetched
                        // when the token and device id exist, and the account is recorded so that
                        // later visits take the true branch.
                        false -> {
                            addFragment(VoucherHostFragment())
                            sessionManager.getAccountData()?.run {
                                accessToken?.run {
                                    sessionManager.getDeviceId()?.let { viewModel.getCategoryList(this, it) }
                                }
                            }
                            sessionManager.addInterestedCategoryId(sessionManager.getPhoneNumber())
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                R.id.navigation_merchant -> {
                    navTab = NavTab.BRAND
                    addFragment(BrandHostFragment())
                }
                R.id.navigation_account -> {
                    navTab = NavTab.ACCOUNT
                    val accountFragment = AccountFragment()
                    addFragment(accountFragment)
                }
            }
            // Logs the tab name in lowercase, so NavTab.BRAND is sent as "brand".
            val eventName = AnalyticsEvent.HOME_BOTTOM_NAVIGATION.value
            val bundle = Bundle()
            bundle.putString("name", navTab.name.lowercase(Locale.getDefault()))
            FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle)
            // Returning true shows the tapped item as selected.
            true
        }

    companion object {

        private fun instanceIdResultListener(instanceIdResult: InstanceIdResult) {
            instanceIdResult.token
        }

        /**
         * Built once when the class loads from the manufacturer, model and release, followed by
         * the name of the VERSION_CODES field at the index SDK_INT; JvmField exposes it to Java as
         * a plain static field.
         */
        @JvmField
        var deviceInfo: String? =
            Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name


    }
}
