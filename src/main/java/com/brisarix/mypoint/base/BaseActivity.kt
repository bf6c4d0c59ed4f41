/*
 * A shared base for the app's screens. In onCreate it applies slide transitions, listens for a
 * local "NO_NETWORK" broadcast to show a toast, loads the session prefs, reads arguments, builds
 * the loading dialog and shows any popup for the screen, in an order subclasses rely on. Network
 * calls go through startFlow, which runs a request via RequestExecutor and hides the loading
 * dialog around the callbacks. Every fragment helper targets R.id.container through one
 * FragmentManager, and back presses are offered to BaseFragment children first. Results from
 * activities started with activityResultLauncher clear the voucher cache and may trigger an ads
 * action.
 */
package com.brisarix.mypoint.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.iid.FirebaseInstanceId
import com.brisarix.mypoint.R
import com.brisarix.mypoint.network.request.data.CustomerAchivementNextEventData
import unnamed.AccountPrefs
import unnamed.AdsLinkNavigator
import com.brisarix.mypoint.entity.Result as ApiResult
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.BaseFragment
import unnamed.AlertDialogHelper as DialogHelper
import unnamed.LoadingDialog
import unnamed.PopupManager
import unnamed.RequestExecutor
import unnamed.VoucherCache
import unnamed.ViewIds
import java.io.IOException

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Registered in a property initializer so it exists before the activity is created, which the
     * result API requires; every result is routed to handleActivityResult.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)
    @get:JvmName("lazyHelper")
    protected val helper by lazy { DialogHelper(this) }
    private val cache:MutableMap<String,Any> = mutableMapOf()
    private val extraParams by lazy { HashMap<String, Any>() }
    private val analytics by lazy { FirebaseAnalytics.getInstance(this) }
    lateinit var sessionManager: AccountPrefs
    private lateinit var mProgressDialog: LoadingDialog
    /**
     * Captured once at construction; onBackPressed and the navigation helpers use it, while
     * dismissLoadingDialogs reads supportFragmentManager directly.
     */
    private val fragmentManager:FragmentManager = supportFragmentManager
    /**
     * Active only between the registration in onCreate and the unregistration in onDestroy.
     */
    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "NO_NETWORK") {
                Toast.makeText(baseContext, getString(R.string.no_internet_toast), Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        fun getSessionManagerOf(activity: BaseActivity) = activity.sessionManager

        // Runs the request and hides the loading dialog before handing the outcome to the callbacks
        @JvmStatic
        fun startFlow(
            activity: BaseActivity,
            request: ApiResult<*>?,
            onSuccess: (Any?) -> Unit,
            onFinish: (() -> Unit)? = null,
            onError: ((Any?) -> Unit)? = null,
            onFailure: ((Any?) -> Unit)? = null
        ) {
            // Callback order differs by outcome: on success the dialog is hidden and then
            // onSuccess runs; on error onError runs before the dialog is hidden; on failure the
            // dialog is hidden, then onFinish and then onFailure run, and onFinish runs only on
            // that path.
            RequestExecutor.execute(
                request,
                { result ->
                    activity.showProgress(false)
                    onSuccess(result)
                },
                { error ->
                    onError?.invoke(error)
                    activity.showProgress(false)
                },
                { failure ->
                    activity.showProgress(false)
                    onFinish?.invoke()
                    onFailure?.invoke(failure)
                }
            )
        }
        fun deleteInstanceId() {
            // An IOException is printed and swallowed, so callers never see the failure.
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


    }

    /** startFlow for this activity, with the response typed as the caller reads it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> startFlow(result: ApiResult<T>?, onSuccess: (T?) -> Unit) = startFlow(this, result, { onSuccess(it as T?) })

    open fun initViews(){

    }
    open fun initArguments(data: Bundle?) {}

    override fun finish() {
        super.finish()
    }

    /**
     * Fragments are asked in the manager's list order, and non-BaseFragment entries are skipped;
     * the first that returns true stops the loop, and the default behaviour runs only if none
     * handled it.
     */
    override fun onBackPressed(){
        val fragments = fragmentManager.fragments
        var handled = false
        for (fragment in fragments) {
            if (fragment is BaseFragment) {
                handled = fragment.handleBackPress()
                if (handled) {
                    break
                }
            }
        }
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the entry animation applies to this launch.
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
        super.onCreate(savedInstanceState)

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(listener, IntentFilter("NO_NETWORK"))

        // Assigned before initArguments and initViews so subclass overrides can already use it.
        sessionManager = AccountPrefs.getInstance(applicationContext)

        // On recreation the saved state wins and the intent extras are not read at all.
        val data = savedInstanceState ?: intent.extras
        initArguments(data)
        initViews()

        // Created after initViews, so a showProgress call from initArguments or initViews hits the
        // uninitialized lateinit, and the catch in showProgress turns that into a silent no-op.
        mProgressDialog = LoadingDialog(this, R.drawable.ic_loadding)
        // Keyed by the concrete subclass's fully qualified name, so each screen type gets its own
        // popup lookup.
        PopupManager.getInstance().showPopupForScreen(this, this.javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered here to match its registration in onCreate.
        cache.clear()

        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(listener)
    }

    override fun onPause() {
        super.onPause()
        // Applies the reverse slide pair when this screen goes to the background.
        overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right)
    }

    /**
     * Only this overload wires the back button, and only when the inflated layout contains
     * ViewIds.backButton; the other setContentView overloads leave it unwired.
     */
    override fun setContentView(layoutResID: Int) {
        getDelegate().setContentView(layoutResID)
        val backButton = findViewById<AppCompatImageButton?>(ViewIds.backButton)
        backButton?.setOnClickListener(::onBackButtonClicked)
    }

    private fun handleActivityResult(result: ActivityResult) {
        try {
            // Any result other than RESULT_OK is ignored; with RESULT_OK the voucher cache is
            // cleared even when no event data comes back.
            if (result.resultCode == Activity.RESULT_OK) {
                VoucherCache.clearCache()
                val data = result.data
                if (data != null) {
                    val obj = data.getParcelableExtra<CustomerAchivementNextEventData?>(
                        "ARG_EVENT")
                    if(obj != null) {
                        // A null clickActionType becomes an empty string before the navigator is
                        // called.
                        AdsLinkNavigator.handleAdsAction(this,obj.clickActionType.orEmpty(),obj.clickActionParam)
                    }
                }
            }
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    fun showFragment(fragment: BaseFragment){
        // Adds on top of whatever is in the container, so the previous fragment stays attached,
        // and records a back stack entry named by the fragment's tag.
        fragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(fragment.tag)
            .commit()
    }

    fun resetToFragment(fragment: BaseFragment) {
        // The pop is only queued; the replace below is committed after it, so the new fragment
        // takes the place of the popped entry.
        fragmentManager.popBackStack()

        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    fun hideKeyboard(){
        val view =currentFocus
        // With nothing focused there is no window token to use, so the keyboard is left as it is.
        if(view != null){
            view.clearFocus()
            val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.hideSoftInputFromWindow(view.windowToken,0)
        }
    }

    private fun onBackButtonClicked(view: View?){
        onBackPressed()
    }

    fun getHelper():DialogHelper = helper


    fun dismissLoadingDialogs() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            // dismissAllowingStateLoss lets the dismissal go through even after the state has been
            // saved.
            if (fragment.tag == "loading_tag") {
                (fragment as DialogFragment).dismissAllowingStateLoss()
            }
        }
    }

    fun trackScreen(screenName: String) {
        // Passing null keeps the activity's own class name as the screen class.
        analytics.setCurrentScreen(this, screenName, null /* class override */)
    }

    fun addFragment(fragment: BaseFragment) {
        // Despite its name this replaces the container's fragment; unlike replaceFragment, it adds
        // a back stack entry so back returns to the previous one.
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(fragment.tag)
            .commit()
    }


    fun replaceFragment(fragment: BaseFragment) {
        // No back stack entry is recorded, so back does not bring the replaced fragment back.
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    fun setTitleText(title: String){
        val tvTitile = findViewById<TextView>(ViewIds.tv_title)
        // Safe-called because a layout may lack the title view.
        tvTitile?.text = title
    }

    fun showProgress(isVisiable: Boolean){
        try {
            // Each branch checks isShowing first, so repeated calls with the same flag do nothing;
            // any exception is swallowed.
            if(isVisiable) {
                if(!mProgressDialog.isShowing)
                    mProgressDialog.show()
            }
            else {
                if(mProgressDialog.isShowing)
                    mProgressDialog.dismiss()
            }
        } catch (e :Exception) {
        }
    }

    fun pushFragment(fragment: BaseFragment) {
        // Only when the fragment already has a tag, every entry down to and including the one
        // named by it is popped before the new one is pushed.
        fragment.tag?.let { fragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    fun popToFragment(fragment: BaseFragment) {
        // Flag 0 pops down to the entry named by the tag but keeps that entry itself; the replace
        // then stacks above it.
        fragment.tag?.let { fragmentManager.popBackStack(it, 0) }
        fragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

}
