/*
 * Shows one voucher's details and lets the user buy it, open its QR code, or mark it as a
 * favourite. onCreate reads the voucher id, type and item id from the intent. It starts either a
 * voucher-detail or an owned-product request and registers LiveData observers that route each
 * view-model result to a bind or handle method. Both detail binders fill the views and then call
 * requestCurrentLocation, which asks for the applicable stores with or without coordinates;
 * bindAvailableStores splits that list into a four-row collapsed view and a full expanded view. A
 * purchase goes through the confirm dialog, then redeemVoucher. That switches the screen to the
 * owned state and fetches the owned product, whose secret code the QR button needs.
 */
package com.brisarix.mypoint.modules.voucher.detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.MixedProduct
import com.brisarix.mypoint.entity.Store
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.modules.login.LoginActivity
import com.brisarix.mypoint.network.request.response.GetMixedProductDetailResponse
import com.brisarix.mypoint.network.request.response.GetVoucherDetailResponse
import com.brisarix.mypoint.network.request.response.LikeRequestResponse
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse
import com.brisarix.mypoint.network.request.response.RedeemVoucherResponse
import com.moe.pushlibrary.MoEHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.AppConstants
import unnamed.ConfirmDialog
import unnamed.AlertDialogHelper as DialogHelper
import unnamed.LoadingDialogFragment as ImportLoadingDialog
import unnamed.LikeItemContinuation as LikeRequest
import unnamed.LoadingDialogFragment as LoadingDialog
import unnamed.MessageEventBus
import unnamed.VoucherBrandImageTarget as MixedProductBrandImageTarget
import unnamed.VoucherRedeemDialog as RedeemSuccessDialog
import unnamed.RedeemVoucherRequest
import com.brisarix.mypoint.entity.Result as Resource
import unnamed.ResponseHandler
import unnamed.ScreenRoute as SCREENS
import unnamed.StoreAdapter
import unnamed.unlikeItemCoroutine
import com.brisarix.mypoint.network.request.response.DeleteVoucherResponse as UnlikeResponse
import unnamed.VoucherViewModel
import unnamed.VoucherBrandImageTarget
import unnamed.getVoucherDetail
import com.moengage.core.Properties
import unnamed.setOnSafeClickListener as onSingleClick
import unnamed.remainingHours
import unnamed.setHtmlText as sethtml
import unnamed.voucherExpiryFormatter

/**
 * DetailVoucherActivity displays voucher information from its <code>id</code> and more detail
 */
class DetailVoucherActivity : BaseActivity() {

    /** View model instance to invoke APIs */
    private val viewModel: VoucherViewModel by viewModels { defaultViewModelProviderFactory }

    /** List of stores available */
    private lateinit var expandedList: ArrayList<Store>
    /**
     * Holds at most the first four stores of the latest response. The adapter shows this list
     * while collapsed, and the more-places button is visible only when the response had more than
     * four stores.
     */
    private lateinit var collapsedList: ArrayList<Store>
    /**
     * One adapter instance is reused across collapse and expand toggles. bindAvailableStores
     * attaches it to the store list and sets its showDistance flag.
     */
    private lateinit var storeAdapter: StoreAdapter

    /** Placeholder logo bitmap */
    var placeholderBitmap: MutableLiveData<Bitmap> = MutableLiveData()

    /** Voucher item id to fetch the information */
    private var voucherId : String? = null
    /**
     * Owned item id used to fetch the purchased product detail. It comes from the intent for
     * owned, used and expired vouchers, and redeemVoucher replaces it with the redeem response's
     * itemIds after a successful purchase.
     */
    private var itemIds: String? = null
    /**
     * Id of the existing like record, which onFavouriteClick must send to unlike. Both detail
     * binders and a successful like response refresh it.
     */
    private var likeId: String? = null
    /**
     * Drives which request onCreate makes, the action button's look, and what onUseVoucherClick
     * does. redeemVoucher rewrites it to the owned-store value, so a second tap opens the QR
     * screen instead of buying again.
     */
    private var voucherType : String? = null
    /**
     * True while the store list shows only collapsedList; each tap on the more-places button flips
     * it.
     */
    private var collapsed = true
    /**
     * Point cost inserted into the purchase confirmation text. Voucher detail takes it from the
     * first price's payPoint, mixed product detail from the item's point field, and it falls back
     * to 0 when absent.
     */
    private var point = 0
    /**
     * Raw expiry string from the server, kept so redeemVoucher can print the expiry in its success
     * dialog. It keeps its last value when a response carries none, starting from an empty string.
     */
    private var expiredDate = ""
    /**
     * Written only by requestCurrentLocation. It is true only when a last known location was
     * obtained, and it tells the store adapter whether distances can be shown.
     */
    private var locationAvailable = false
    /**
     * Secret code of an owned item, filled by bindMixedProductDetail. onUseVoucherClick refuses to
     * open the QR screen while it is empty.
     */
    private var voucherCode = ""
    /**
     * Owned item passed as a parcelable to the QR screen together with voucherCode.
     */
    private var mixedProduct: MixedProduct? = null

    /** Import mode of the item, used to pick the loading dialog while redeeming */
    private var itemImportMode : String? = null

    /** Current user's location information */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned only when a last known location arrives and read only on that same path, so it is
     * never read before initialisation.
     */
    private lateinit var currentLocation: Location

    /**
     * These helpers run without an activity instance, so each takes the activity as an argument
     * and reaches views and resources through it.
     */
    companion object {
        /**
         * Shows the brand's website link, or hides it when empty
         */
        private fun showWebsiteSupport(
            activity: DetailVoucherActivity,
            website: String?
        ) {
            // Null and empty both hide the row. Otherwise the text becomes a tappable link that
            // opens the site through AppConstants.openUrl.
            if (!website.isNullOrEmpty()) {
                activity.findViewById<TextView>(R.id.tvBrandSupport).text = website
                activity.findViewById<TextView>(R.id.tvBrandSupport).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvBrandSupport)
                    .onSingleClick { onWebsiteSupportClick(website, activity, it) }
            }
            else
            {
                // GONE rather than INVISIBLE, so the missing row leaves no gap in the support
                // section.
                activity.findViewById<TextView>(R.id.tvBrandSupport).visibility = View.GONE
            }
        }

        /**
         * Shows the brand's mail address, or hides it when empty
         */
        private fun showMailSupport(
            activity: DetailVoucherActivity,
            mail: String?
        ) {
            // Same show-or-hide rule as the website row. A tap opens a mailto URI built from the
            // address.
            if (!mail.isNullOrEmpty()) {
                activity.findViewById<TextView>(R.id.tvMailSupport).text = mail
                activity.findViewById<TextView>(R.id.tvMailSupport).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvMailSupport)
                    .onSingleClick { onMailSupportClick(mail, activity, it) }
            }
            else
            {
                activity.findViewById<TextView>(R.id.tvMailSupport).visibility = View.GONE
            }
        }

        /**
         * Shows the brand's phone number, or hides it when empty
         */
        private fun showPhoneSupport(
            activity: DetailVoucherActivity,
            phoneNumber: String?
        ) {
            // Same show-or-hide rule as the other support rows. A tap hands the number to
            // AppConstants.dial.
            if (!phoneNumber.isNullOrEmpty()) {
                activity.findViewById<TextView>(R.id.tvPhoneNumberSupport).text = phoneNumber
                activity.findViewById<TextView>(R.id.tvPhoneNumberSupport).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvPhoneNumberSupport)
                    .onSingleClick { onPhoneSupportClick(phoneNumber, activity, it) }
            }
            else
            {
                activity.findViewById<TextView>(R.id.tvPhoneNumberSupport).visibility = View.GONE
            }
        }

        /**
         * Display status of voucher based on the hours left until its expiration date
         */
        private fun showDuration(
            activity: DetailVoucherActivity,
            expiredString: Long
        ) {
            // The value is a count of hours left, whatever the parameter name. A negative count
            // means the voucher has already expired and switches the whole screen to the expired
            // state.
            if (expiredString < 0)
                activity.showExpiredState()
            else {
                // Badge ranges: 1 to 23 hours shows hours on red, 24 to 72 hours shows days on
                // yellow, and exactly 0 or more than 72 hours hides the badge.
                when {
                    expiredString in 1..23 -> {
                        activity.findViewById<TextView>(R.id.tvDuration).visibility =
                            View.VISIBLE
                        activity.findViewById<TextView>(R.id.tvDuration).text = "$expiredString giờ"
                        activity.findViewById<TextView>(R.id.tvDuration).background =
                            activity.resources.getDrawable(R.drawable.red_voucher_duration, null)
                    }
                    expiredString in 24..72 -> {
                        activity.findViewById<TextView>(R.id.tvDuration).visibility =
                            View.VISIBLE
                        // Integer division drops the remainder: 71 hours gives 2 days and 24 hours
                        // gives 1.
                        val date = expiredString / 24
                        activity.findViewById<TextView>(R.id.tvDuration).text = "$date ngày"
                        activity.findViewById<TextView>(R.id.tvDuration).background =
                            activity.resources.getDrawable(R.drawable.yellow_voucher_duration, null)
                    }
                    else -> {
                        activity.findViewById<TextView>(R.id.tvDuration).visibility =
                            View.GONE
                    }
                }
            }
        }

        /**
         * @Method: Return dialog helper (custom dialog) to show error message
         * @param activity: DetailVoucherActivity - current activity
         * @return: DialogHelper
         */
        private fun getDialogHelper(activity: DetailVoucherActivity): DialogHelper {
            // Routes error dialogs through the activity's own helper, so every failure path here
            // shows the same custom dialog.
            return activity.getHelper()
        }

        /**
         * Helper to dismiss the loading dialog
         */
        private fun dismissRedemptionLoading(activity: DetailVoucherActivity) {
            // commit() returns an Int, so popCount is non-null only when an item has an import
            // mode and its tagged redemption dialog was found and removed. Every other case leaves
            // it null.
            var popCount: Int? = if ( activity.itemImportMode != null ) {
                val loadingTag = activity.supportFragmentManager.findFragmentByTag("loading_voucher_redemption")
                if (loadingTag != null) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.remove(loadingTag)
                    transaction.commit()
                } else
                    null
            } else {
                null
            }

            // Nothing removed: close the regular loading dialogs instead
            if(popCount == null) {
                // Covers regular purchases and import-mode purchases whose tagged dialog was
                // already gone.
                activity.dismissLoadingDialogs()
            }
        }

        /**
         * Helper method to create the intent opening this screen
         */
        fun createIntent(context: Context, voucherId: String, voucherType: String, voucherItemId: String?) : Intent {
            // The keys must match the ones onCreate reads. The item id may be null for vouchers
            // not yet owned, because onCreate only needs it for the owned, used and expired types.
            val intent = Intent(context, DetailVoucherActivity::class.java)

            val bundle = Bundle()
            bundle.putString("VOUCHER_ID_KEY", voucherId)
            bundle.putString("VOUCHER_TYPE_KEY", voucherType)
            bundle.putString("VOUCHER_ITEM_ID_KEY", voucherItemId)

            intent.putExtras(bundle)
            return intent
        }

        /**
         * @Method: Callback when click on website support link
         * @param view: TextView
         * @return: Unit
         */
        private fun onWebsiteSupportClick(website: String?, activity: DetailVoucherActivity, view: View) {
            // A null site turns into an empty string before opening.
            AppConstants.openUrl(website.orEmpty(), activity)
        }

        /**
         * @Method: Callback when click on mail support link
         * @param view: TextView
         * @return: Unit
         */
        private fun onMailSupportClick(mail: String?, activity: DetailVoucherActivity, view: View) {
            // The address is prefixed with the mailto scheme, so a mail app handles it.
            AppConstants.openUrl("mailto:" + mail.orEmpty(), activity)
        }

        /**
         * @Method: Callback when click on phone support link
         * @param view: TextView
         * @return: Unit
         */
        private fun onPhoneSupportClick(phoneNumber: String?, activity: DetailVoucherActivity, view: View) {
            // The number is passed through unchanged; the support row is only tappable when it is
            // non-empty.
            AppConstants.dial(phoneNumber, activity)
        }
    }

    /**
     * Used by onCreate for the expired type and by showDuration when hours left are negative.
     * Hiding the action button means an expired voucher can be neither bought nor shown as a QR
     * code.
     */
    private fun showExpiredState() {
        findViewById<TextView>(R.id.tvVoucherStatus).visibility = View.GONE
        findViewById<TextView>(R.id.tvExpiredDateValue).text =
            resources.getString(R.string.expired_string)
        findViewById<TextView>(R.id.tvExpiredDateValue)
            .setTextColor(resources.getColor(R.color.primary_red_color))
        findViewById<Button>(R.id.btnUsingVoucher).visibility = View.GONE
        findViewById<TextView>(R.id.tvDuration).visibility = View.GONE
    }

    /**
     * Loads the applicable stores, using the last known location when it is available
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        // Check permission
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            (voucherId)?.let { voucherId ->
                viewModel.getAvailableStore(
                    sessionManager.getAccountData()?.accessToken ?: "",
                    voucherId,
                    "0",
                    null,
                    null,
                    "0",
                    "99999"
                )
            }
            // Returning here keeps lastLocation from being read without permission. The check
            // needs both coarse and fine to be missing, so holding either one continues below; the
            // request above passes no coordinates.
            return
        }

        // Reached only with some location permission granted.
        val locationManager : LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With both GPS and network providers off, stores are again fetched without coordinates,
        // and the method stops before touching the fused client.
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            (voucherId)?.let { voucherId ->
                viewModel.getAvailableStore(
                    sessionManager.getAccountData()?.accessToken ?: "",
                    voucherId,
                    "0",
                    null,
                    null,
                    "0",
                    "99999"
                )
            }
            return
        }

        // Only the cached last location is read and no fresh fix is asked for, so a device that
        // never got a fix gives a null result.
        val locationRequest = fusedLocationClient.lastLocation
        // On failure this listener also runs but returns at once, leaving the no-location request
        // to the failure listener. So each path sends exactly one store request.
        locationRequest.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            // Got last known location. In some rare situations, this can be null.
            if (task.result != null) {
                // Set before the request is made so that bindAvailableStores, run when the
                // response arrives, tells the adapter to show distances.
                locationAvailable = true
                currentLocation = task.result!!

                (voucherId)?.let {
                        // This is the only call that pairs "1" with real coordinates. Every
                        // fallback pairs "0" with nulls, and all calls share the same last two
                        // arguments.
                        voucherId -> viewModel.getAvailableStore(
                    sessionManager.getAccountData()?.accessToken ?: "",
                    voucherId,
                    "1",
                    currentLocation.latitude,
                    currentLocation.longitude,
                    "0",
                    "99999"
                )
                }
            } else {
                // A successful task with a null location still produces a store request, without
                // coordinates, and turns distances off.
                locationAvailable = false
                (voucherId)?.let {  voucherId -> viewModel.getAvailableStore(
                    sessionManager.getAccountData()?.accessToken ?: "",
                    voucherId,
                    "0",
                    null,
                    null,
                    "0",
                    "99999"
                )
                }

            }
        }
        // Handles the failure case that the complete listener skips.
        locationRequest.addOnFailureListener {
            // Failing to read a location falls back to the same coordinate-free store request as
            // the permission and provider checks.
            locationAvailable = false
            (voucherId)?.let {  voucherId -> viewModel.getAvailableStore(
                sessionManager.getAccountData()?.accessToken ?: "",
                voucherId,
                "0",
                null,
                null,
                "0",
                "99999"
            )}
        }
    }

    /**
     * @Callback: On more place button clicks
     * @return: Unit
     */
    private fun onMorePlacesClick(view: View) {
        // The flag flips on every tap, even when expanding would not change the list.
        collapsed = !collapsed

        // Collapsing always restores the four-row list and the "more" label.
        if (collapsed) {
            storeAdapter.storeList = collapsedList
            storeAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.btnMorePlaces).text = resources.getText((R.string.more_string))
        } else {
            // Expanding swaps lists only when more stores exist than are shown. With six stores
            // the adapter goes from 4 to 6 rows and the label becomes "collapse".
            if (expandedList.size > collapsedList.size) {
                storeAdapter.storeList = expandedList
                storeAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.btnMorePlaces).text =
                    resources.getText((R.string.collapse_string))
            }
        }
    }

    /**
     * Purchases an available voucher, or shows the QR code of a voucher already owned
     */
    private fun onUseVoucherClick(view: View) {
        // Exceptions are printed and swallowed, so a failure here leaves the screen as it was.
        try {

            // Guests go to the login screen through activityResultLauncher instead, with no
            // purchase or QR attempt.
            if ( sessionManager.hasLogin() ) {

                // Confirming launches the redeem request into viewModel.redeemResult, which
                // redeemVoucher observes. A missing voucher id or access token means nothing is
                // launched after confirming.
                if (voucherType == "AVAILABLE_VOUCHER_TYPE") {
                    ConfirmDialog(this).showConfirm(
                        "",
                        String.format(
                            getString(R.string.confirm_purchase_voucher),
                            point
                        ),
                        false
                    ) {
                        (voucherId)?.let { voucherId ->
                            sessionManager.getAccountData()?.accessToken?.let { token ->
                                viewModel.launchWithLiveData(
                                    viewModel.redeemResult,
                                    RedeemVoucherRequest(viewModel, token, voucherId)
                                )
                            }
                        }
                    }
                }
                else if (voucherType == "STORE_VOUCHER_TYPE") {

                    // The code is set by bindMixedProductDetail, so it stays empty until the owned
                    // product detail has loaded. A tap before that shows the generic error dialog.
                    if(voucherCode.isNotEmpty())
                    {
                        // The QR screen receives both the owned item and its code in one bundle.
                        val intent = Intent(this, ShowVoucherQRActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("VOUCHER_EXTRA", mixedProduct)
                        bundle.putString("VOUCHER_CODE_EXTRA", voucherCode)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    else
                    {
                        getDialogHelper(this).show(
                            resources.getString(R.string.dialog_title),
                            getString(R.string.common_error),
                            ""
                        )
                    }
                }

            }
            else {
                // The same login redirect is used by the favourite button.
                activityResultLauncher.launch(Intent(this, LoginActivity::class.java), null)
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Navigates back
     */
    private fun onBackClick(view: View) {
        // Delegates to the standard back handling, so the back button and the system back key
        // behave the same.
        onBackPressed()
    }

    /**
     * Marking voucher to favourite
     */
    private fun onFavouriteClick(view: View) {
        // Like onUseVoucherClick, exceptions are printed and the button state is left untouched.
        try {

            if (sessionManager.hasLogin()) {

                // The selected state decides between removing and adding. It is set from the
                // detail response's favourite flag and by the like and unlike handlers.
                if (view.isSelected) {
                    // Unlike needs the stored likeId, so with none recorded the tap does nothing.
                    likeId?.let { id ->
                        sessionManager.getAccountData()?.accessToken?.let {
                            // The unlike result goes to myVoucherUpdates, which
                            // handleUnlikeResponse observes.
                            viewModel.launchWithLiveData(viewModel.myVoucherUpdates) { viewModel.unlikeItemCoroutine(it, id) }
                        }
                    }
                } else {
                    (voucherId)?.let { id ->
                        sessionManager.getAccountData()?.accessToken?.let {
                            // The like request uses voucherId with the "PRODUCT_VOUCHER" kind. Its
                            // result reaches handleLikeResponse through likeResult, which records
                            // the new likeId.
                            viewModel.launchWithLiveData(
                                viewModel.likeResult,
                                LikeRequest(viewModel, it, "PRODUCT_VOUCHER", id)
                            )
                        }
                    }
                }
            }
            else {
                // Guests are asked to log in before they can change favourites.
                activityResultLauncher.launch(Intent(this, LoginActivity::class.java), null)
            }
        }
        catch (e : Exception) {
            // A failure is only printed; the star keeps its previous state.
            e.printStackTrace()
        }
    }

    /**
     * @Callback: Observe list of stores from API request
     * @param it: Resource<MyAvailableStoreResponse> representing the server response
     * @return: Unit
     */
    private fun bindAvailableStores(it : Resource<MyAvailableStoreResponse>) {
        // The server reports success with error_number "0". A successful but empty or missing list
        // leaves the adapter contents as they were.
        startFlow(it, { response: MyAvailableStoreResponse? ->

            if (response?.error_number == "0") {
                if (!response?.data?.storeList.isNullOrEmpty()) {
                    // More than four stores: the full list is kept for expanding and the first
                    // four are copied into collapsedList. For example, 7 stores show rows 0 to 3
                    // and make the button visible.
                    if (response?.data?.storeList?.size!! > 4) {
                        // The as-cast requires the response list to be an ArrayList at runtime;
                        // any other List type throws here.
                        expandedList = response!!.data!!.storeList as ArrayList<Store>
                        // collapsedList is cleared and refilled in place rather than replaced, so
                        // an adapter already holding this list sees the new rows.
                        collapsedList.clear()
                        collapsedList.addAll(expandedList.subList(0,4))
                        findViewById<TextView>(R.id.btnMorePlaces).visibility = View.VISIBLE
                    }
                    else {
                        // Four or fewer stores: the response list becomes collapsedList directly
                        // and the button is hidden, because expanding would add nothing.
                        collapsedList = response!!.data!!.storeList as ArrayList<Store>
                        findViewById<TextView>(R.id.btnMorePlaces).visibility = View.GONE
                    }

                    // Each successful response resets the adapter to the collapsed list, whatever
                    // the collapsed flag currently says.
                    val recyclerView = findViewById<RecyclerView>(R.id.lvApplyStores)
                    storeAdapter.apply {
                        this.showDistance = this@DetailVoucherActivity.locationAvailable
                        this.storeList = collapsedList
                    }
                    recyclerView.apply {
                        adapter = storeAdapter
                        layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL, false)
                    }
                }
            }
            else {
                // Any non-zero error number shows the server's message in the shared error dialog.
                getDialogHelper(this).show(
                    resources.getString(R.string.dialog_title),
                    response?.error_message,
                    ""
                )
            }
        })
    }

    /**
     * @Callback: Observe the voucher detail
     * @param it: Resource<GetVoucherDetailResponse> as server response
     * @return: Unit
     */
    private fun bindVoucherDetail(it : Resource<GetVoucherDetailResponse>) {
        // On success this fills the screen for a voucher not yet owned. On a non-zero error number
        // it only shows the server message.
        startFlow(it, { response: GetVoucherDetailResponse? ->
            if (response?.error_number == "0") {

                // The import mode later decides which loading dialog redeemVoucher shows and which
                // one dismissRedemptionLoading removes.
                response?.data?.let { itemImportMode = it.itemImportMode }

                // Keeping likeId here lets a favourite shown as selected be unliked without liking
                // it first.
                likeId = response?.data?.likeId

                // The memory cache is skipped but all variants go to disk, so later loads of the
                // same image read from disk rather than memory.
                Glide
                    .with(this)
                    .load(response?.data?.getVoucherThumbnail())
                    .placeholder(R.drawable.ic_voucher_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(findViewById<ImageView>(R.id.imvVoucherHeader))


                // The same brand logo is loaded into two views; the header copy uses a 20dp corner
                // radius.
                Glide
                    .with(this)
                    .load(response?.data?.brand?.logo)
                    .placeholder(R.drawable.default_voucher)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transform(CenterCrop(), RoundedCorners(AppConstants.dpToPx(20, this)))
                    .into(findViewById<ImageView>(R.id.imvBrandLogo))

                // The support section's copy of the logo uses a smaller 8dp radius.
                Glide
                    .with(this)
                    .load(response?.data?.brand?.logo)
                    .placeholder(R.drawable.default_voucher)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transform(CenterCrop(), RoundedCorners(AppConstants.dpToPx(8, this)))
                    .into(findViewById<ImageView>(R.id.imvSupportBrandLogo))

                findViewById<TextView>(R.id.tvVoucherTitle).text = response?.data?.name
                // Analytics event sent through the MoEngage helper with view time, device info,
                // customer id and voucher name.
                val eventProperties = Properties()

                // The timestamp uses the device's default locale, with hours, minutes and seconds
                // before day, month and year.
                val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                val date = format.format(Calendar.getInstance()?.time)
                eventProperties.addAttribute("Date = ", date)
                eventProperties.addAttribute("Phone = ", MainActivity.deviceInfo)
                eventProperties.addAttribute("user_id = ", sessionManager.getAccountData()?.workerSite?.customer_id.toString())
                eventProperties.addAttribute("name = ", response?.data?.name)
                MoEHelper.getInstance(this).trackEvent("Voucher_View", eventProperties)

                // HTML content is rendered through the project's setHtmlText extension; a null
                // body becomes an empty string.
                findViewById<TextView>(R.id.tvDetailContent).sethtml(response?.data?.voucherContent ?: "")

                response?.data?.prices?.let {
                        prices ->
                    if (prices.isNotEmpty()) {
                        // Only the first price is shown; an empty or missing price list leaves the
                        // label unchanged.
                        findViewById<TextView>(R.id.tvVoucherPoint).text = "${prices[0].payPoint} Điểm"
                    }
                }

                // A missing expiry keeps the previous expiredDate, so the formatter and the
                // duration badge below read that older value.
                response?.data?.expiryDate?.let {
                    expiredDate = it
                }
                findViewById<TextView>(R.id.tvExpiredDateValue).text = voucherExpiryFormatter(expiredDate)
                // A stock of exactly 0 takes precedence and shows the grey out-of-stock badge. A
                // null stock still goes to the duration badge.
                if(response?.data?.stock == 0)
                {
                    findViewById<TextView>(R.id.tvDuration).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvDuration).text = getText(R.string.out_stock)
                    findViewById<TextView>(R.id.tvDuration).setBackgroundResource(R.drawable.grey_voucher_duration)
                }
                else
                    showDuration(this, remainingHours(expiredDate))

                // LinkMovementMethod makes links inside the terms HTML tappable; it is set before
                // the text is applied.
                findViewById<TextView>(R.id.tvConstrainContent)
                    .movementMethod = LinkMovementMethod.getInstance()
                findViewById<TextView>(R.id.tvConstrainContent)
                    .sethtml(response?.data?.voucherTermAndCondition ?: "")

                // Each support row hides itself when the brand lacks that field.
                showPhoneSupport(
                    this,
                    response?.data?.brand?.phone
                )
                showMailSupport(
                    this,
                    response?.data?.brand?.email
                )
                showWebsiteSupport(
                    this,
                    response?.data?.brand?.website
                )
                // Takes the point cost from the same first price shown in the label, defaulting to
                // 0.
                point = response?.data?.prices?.firstOrNull()?.payPoint ?: 0


                // Only the first brand image is loaded, as a bitmap, into VoucherBrandImageTarget,
                // with a placeholder while it loads.
                response?.data?.brand?.images?.let {   images ->

                    if (images.isNotEmpty()) {
                        val glide = Glide.with(this)
                            .asBitmap()

                        // Setup the default placeholder bitmap
                        glide.load(images[0].image)
                            .placeholder(R.drawable.default_voucher)
                            .into(VoucherBrandImageTarget(this))
                    }
                }

                // The favourite state defaults to unselected when the detail omits it.
                // onFavouriteClick reads this to choose between like and unlike.
                findViewById<AppCompatImageButton>(R.id.btn_favourite).isSelected = response?.data?.isFavourite() ?: false

                // The brand name is inserted into the support template; a null name is passed to
                // String.format as is.
                findViewById<TextView>(R.id.tvSupportMessage).text = String.format(
                    getString(R.string.support_template), response?.data?.brand?.brandName
                )
            }
            else {
                getDialogHelper(this).show(
                    resources.getString(R.string.dialog_title),
                    response?.error_message,
                    ""
                )
            }
        })
        // This runs outside the startFlow callback, so stores are requested for every value
        // observed on voucherDetail, whether or not the detail succeeded.
        requestCurrentLocation()
    }

    /**
     * @Callback: Observe the mixed product detail (the same as voucher but slightly different)
     * @param it: Resource<GetMixedProductDetailResponse> as server response
     * @return: Unit
     */
    private fun bindMixedProductDetail(it: Resource<GetMixedProductDetailResponse>) {
        // Binds an owned, used or expired item and switches the button to its use-style look.
        startFlow(it, { response: GetMixedProductDetailResponse? ->
            if (response?.error_number == "0") {
                // Everything below needs the item. A successful response without one changes
                // nothing except the store request at the end.
                response?.data?.item?.let { mixedProductData->

                    mixedProduct = mixedProductData
                    // The import mode here also drives which loading dialog a later redemption
                    // uses.
                    itemImportMode = mixedProductData.itemImportMode

                    // Store usually does not expired
                    findViewById<TextView>(R.id.tvExpiredDate).text = "Thời hạn"
                    // Used vouchers keep the status label shown by onCreate; every other type
                    // hides it.
                    if (voucherType != "USED_VOUCHER_TYPE")
                        findViewById<TextView>(R.id.tvVoucherStatus).visibility = View.GONE

                    // Change to used button
                    findViewById<Button>(R.id.btnUsingVoucher).text =
                        resources.getText(R.string.using_string)
                    // The button is restyled to the green use look regardless of type, though used
                    // and expired types hide it elsewhere.
                    findViewById<Button>(R.id.btnUsingVoucher).background =
                        resources.getDrawable(R.drawable.round_green_button, null)

                    // Read from the same item as mixedProductData.
                    likeId = response?.data?.item?.likeId

                    Glide
                        .with(this)
                        .load(response?.data?.item?.voucherThumbnail)
                        .placeholder(R.drawable.ic_voucher_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(findViewById<ImageView>(R.id.imvVoucherHeader))

                    Glide
                        .with(this)
                        .load(response?.data?.item?.brand?.logo)
                        .placeholder(R.drawable.default_voucher)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .transform(CenterCrop(), RoundedCorners(AppConstants.dpToPx(20, this)))
                        .into(findViewById<ImageView>(R.id.imvBrandLogo))

                    // The support copy of the logo uses a 16dp corner radius here.
                    Glide
                        .with(this)
                        .load(response?.data?.item?.brand?.logo)
                        .transform(CenterCrop(), RoundedCorners(AppConstants.dpToPx(16, this)))
                        .placeholder(R.drawable.default_voucher)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(findViewById<ImageView>(R.id.imvSupportBrandLogo))

                    findViewById<TextView>(R.id.tvVoucherTitle).text = response?.data?.item?.name
                    findViewById<TextView>(R.id.tvDetailContent).sethtml(response?.data?.item?.voucherContent ?: "")

                    response?.data?.item?.prices?.let { prices ->
                        if (prices.isNotEmpty()) {
                            findViewById<TextView>(R.id.tvVoucherPoint).text =
                                "${prices[0].payPoint} Điểm"
                        }
                    }

                    // Owned items carry expiredTime instead of expiryDate. A missing value keeps
                    // the previous expiredDate.
                    response?.data?.item?.expiredTime?.let {
                            expiredTime -> expiredDate = expiredTime
                    }
                    // Used vouchers keep the used text set by onCreate instead of an expiry date
                    // or duration badge.
                    if (voucherType != "USED_VOUCHER_TYPE") {
                        findViewById<TextView>(R.id.tvExpiredDateValue).text = voucherExpiryFormatter(expiredDate)
                        if(response?.data?.item?.stock == 0)
                        {
                            findViewById<TextView>(R.id.tvDuration).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvDuration).text = getText(R.string.out_stock)
                            findViewById<TextView>(R.id.tvDuration).setBackgroundResource(R.drawable.grey_voucher_duration)
                        }
                        else
                            showDuration(this, remainingHours(expiredDate))
                    }

                    // The terms HTML goes in with the same null-to-empty fallback as the content.
                    findViewById<TextView>(R.id.tvConstrainContent).sethtml(response?.data?.item?.voucherTermAndCondition ?: "")
                    showPhoneSupport(
                        this,
                        response?.data?.item?.brand?.phone
                    )
                    showMailSupport(
                        this,
                        response?.data?.item?.brand?.email
                    )
                    showWebsiteSupport(
                        this,
                        response?.data?.item?.brand?.website
                    )
                    // The point cost comes from the item's own point field, while the label above
                    // uses the first price.
                    point = response?.data?.item?.point ?: 0


                    // Mirrors the voucher binder's brand image load, with a different placeholder
                    // and target alias.
                    response?.data?.item?.brand?.images?.let {   images ->

                        if (images.isNotEmpty()) {
                            val glide = Glide.with(this)
                                .asBitmap()

                            // Setup the default placeholder bitmap
                            glide.load(images[0].image)
                                .placeholder(R.drawable.sample_logo)
                                .into(MixedProductBrandImageTarget(this))
                        }
                    }

                    // A missing favourite flag counts as not selected.
                    findViewById<AppCompatImageButton>(R.id.btn_favourite).isSelected = response?.data?.item?.isFavourite ?: false

                    findViewById<TextView>(R.id.tvSupportMessage).text = String.format(
                        getString(R.string.support_template), response?.data?.item?.brand?.brandName
                    )

                    // Assigned last, so the QR button only works once the whole item has been
                    // bound. A null secret becomes empty, which blocks the QR screen.
                    voucherCode = mixedProductData.codeSecret ?: ""
                }
            }
            else {
                getDialogHelper(this).show(
                    resources.getString(R.string.dialog_title),
                    response?.error_message,
                    ""
                )
            }

            // Inside the callback, so stores are requested after both the success path and the
            // error-dialog path.
            requestCurrentLocation()
        })
    }

    /**
     * Called by the placeholderBitmap observer registered in onCreate; the adapter then uses the
     * bitmap as its store logo.
     */
    private fun applyPlaceholderBitmap(bitmap: Bitmap) {
        storeAdapter.storeLogo = bitmap
    }

    /**
     * @Callback: Observe the redeem product response
     * @param it: Resource<RedeemVoucherResponse> as server response
     * @return: Unit
     */
    private fun redeemVoucher(it: Resource<RedeemVoucherResponse>) {


        // Three callbacks are passed: the first handles a delivered response, the second shows a
        // loading dialog, and the third handles a thrown error.
        ResponseHandler.handle(it, { response: RedeemVoucherResponse? ->

            dismissRedemptionLoading(this)

            // Only error number "0" counts as a completed purchase.
            if (response?.error_number == "0") {

                // Records an "Earn Coin" event with time and device info after a successful
                // redemption.
                val eventProperties = Properties()

                val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                val date = format.format(Calendar.getInstance()?.time)
                eventProperties.addAttribute("Date = ", date)
                eventProperties.addAttribute("Phone = ", MainActivity.deviceInfo)
                MoEHelper.getInstance(this).trackEvent("Earn Coin", eventProperties)
                // The success message shows the expiry formatted from expiredDate, which the
                // voucher detail set earlier.
                val successDialog = RedeemSuccessDialog(this)
                val formattedExpiry = voucherExpiryFormatter(expiredDate)
                successDialog.messageView.text = String.format(
                    successDialog.view.context.getString(R.string.redeem_success_string),
                    formattedExpiry
                )
                // The isShowing check keeps the same dialog from being shown twice.
                if(! successDialog.dialog.isShowing) successDialog.dialog.show()

                // After this the action button opens the QR screen rather than redeeming again.
                voucherType = "STORE_VOUCHER_TYPE"

                // Change to used button
                findViewById<Button>(R.id.btnUsingVoucher).text =
                    resources.getText(R.string.using_string)
                findViewById<Button>(R.id.btnUsingVoucher).background =
                    resources.getDrawable(R.drawable.round_green_button, null)

                // The new item id fetches the owned product. bindMixedProductDetail then fills
                // voucherCode and mixedProduct, which the QR screen needs.
                itemIds = response?.data?.itemIds

                (itemIds)?.let { itemId ->
                    viewModel.getMyProductDetail(
                        sessionManager.getAccountData()?.accessToken ?: "",
                        itemId
                    )
                }
            }
            else {
                // A failed purchase keeps the available state, so the user can try again.
                getDialogHelper(this).show(
                    resources.getString(R.string.dialog_title),
                    response?.error_message,
                    ""
                )
            }
        },
        {
            // Imported items use their own redemption loading dialog
            val showLoadingType = itemImportMode == null

            // For import mode, any existing tagged dialog is removed first so only one redemption
            // dialog is on screen. A new one is then shown under the tag that
            // dismissRedemptionLoading looks for.
            if ( !showLoadingType ) {
                val loadingTag = supportFragmentManager.findFragmentByTag("loading_voucher_redemption")
                if (loadingTag != null) {
                    val supportFragmentManager = supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.remove(loadingTag)
                    transaction.commit()
                }
                // ImportLoadingDialog and LoadingDialog are the same class imported under two
                // names; only the fragment tag tells them apart.
                val ldlg = ImportLoadingDialog()
                ldlg.show( supportFragmentManager, "loading_voucher_redemption" )
            }

            // For a regular purchase, a new dialog is shown under "loading_tag" only if none is
            // already visible.
            if ( showLoadingType ) {
                val frag = supportFragmentManager.findFragmentByTag("loading_tag")
                if (frag == null || !frag.isVisible) {
                    val ldlg = LoadingDialog()
                    ldlg.show( supportFragmentManager, "loading_tag" )
                }
            }

        }, { ex: Throwable ->

            dismissRedemptionLoading(this)

            // Errors without a message fall back to the generic error string in a short toast.
            val msg = ex.message ?: getString(R.string.common_error)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * @Callback: Handler when user clicks on a star
     * @param it: Resource<LikeRequestResponse> as server response
     * @return: Unit
     */
    private fun handleLikeResponse(it: Resource<LikeRequestResponse>) {
        // Handles the result of the like request started by onFavouriteClick.
        startFlow(it, { response: LikeRequestResponse? ->
            if (response?.error_number == "0") {
                // The star becomes selected only after the server confirms, so a failed like
                // leaves it unselected.
                findViewById<AppCompatImageButton>(R.id.btn_favourite).isSelected = true
                // The like id returned here is what a later unlike sends.
                likeId = response?.data?.likeId
            }
            else {
                getDialogHelper(this).show(
                    resources.getString(R.string.dialog_title),
                    response?.error_message,
                    ""
                )
            }
        })
    }

    /**
     * @Callback: Handler when user unclick on a star
     * @param it: Resource<UnlikeResponse> as server response
     * @return: Unit
     */
    private fun handleUnlikeResponse(it: Resource<UnlikeResponse>) {
        // Handles the result of the unlike request started by onFavouriteClick.
        startFlow(it, { response: UnlikeResponse? ->
            if (response?.error_number == "0") {
                // The star is cleared only on a confirmed unlike, so the next tap sends a like.
                findViewById<AppCompatImageButton>(R.id.btn_favourite).isSelected = false
            }
            else {
                getDialogHelper(this).show(
                    resources.getString(R.string.dialog_title),
                    response?.error_message,
                    ""
                )
            }
        })
    }

    /**
     * Sets up state, starts the detail request, styles the button by type and wires the observers,
     * in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.fragment_voucher_detail)
        // The lateinit lists and the adapter are created before any observer is registered,
        // because every binder reads them.
        expandedList = ArrayList()
        collapsedList = ArrayList()
        storeAdapter = StoreAdapter()

        // These keys match the ones written by createIntent.
        voucherId = intent.extras?.getString("VOUCHER_ID_KEY")
        voucherType = intent.extras?.getString("VOUCHER_TYPE_KEY")
        itemIds = intent.extras?.getString("VOUCHER_ITEM_ID_KEY")

        // Available vouchers are fetched by voucher id into voucherDetail; the owned, used and
        // expired types are fetched by item id into myProductDetail. Any other type, or a missing
        // id, makes no request.
        when (voucherType) {
            "AVAILABLE_VOUCHER_TYPE" -> {
                (voucherId)?.let { voucherId ->
                    val token = sessionManager.getAccountData()?.accessToken ?: ""
                    viewModel.launchWithLiveData(
                        viewModel.voucherDetail
                    ) { viewModel.getVoucherDetail(token, voucherId) }
                }
            }
            "STORE_VOUCHER_TYPE",
            "USED_VOUCHER_TYPE",
            "EXPIRED_VOUCHER_TYPE" -> {
                (itemIds)?.let { itemId ->
                    viewModel.getMyProductDetail(
                        sessionManager.getAccountData()?.accessToken ?: "",
                        itemId
                    )
                }
            }
        }

        // Initialize the store adapter to show list of all applicable stores
        findViewById<RecyclerView>(R.id.lvApplyStores).adapter = StoreAdapter()
        // Created before the observers below, since both detail binders call
        // requestCurrentLocation, which reads this client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Styles the action button and labels by type before any data arrives. Used and expired
        // vouchers hide the button, available ones show a purchase button, and owned ones show a
        // green use button.
        when(voucherType) {
            "EXPIRED_VOUCHER_TYPE" -> {
                showExpiredState()
            }
            "USED_VOUCHER_TYPE" -> {
                findViewById<Button>(R.id.btnUsingVoucher).visibility = View.GONE
                findViewById<TextView>(R.id.tvDuration).visibility = View.GONE
                findViewById<TextView>(R.id.tvExpiredDateValue).text =
                    resources.getString(R.string.voucher_used_string)
                findViewById<TextView>(R.id.tvExpiredDate).visibility = View.GONE
                findViewById<TextView>(R.id.tvVoucherStatus).visibility = View.VISIBLE
            }
            "AVAILABLE_VOUCHER_TYPE" -> {
                // Change button action
                findViewById<TextView>(R.id.tvVoucherStatus).visibility = View.GONE
                findViewById<Button>(R.id.btnUsingVoucher).text =
                    resources.getText(R.string.purchase_voucher_string)
                findViewById<Button>(R.id.btnUsingVoucher).background =
                    resources.getDrawable(R.drawable.round_button, null)
            }
            "STORE_VOUCHER_TYPE" -> {
                findViewById<TextView>(R.id.tvExpiredDate).text =
                    resources.getString(R.string.expiry_date)
                findViewById<TextView>(R.id.tvVoucherStatus).visibility = View.GONE
                // Change button action
                findViewById<Button>(R.id.btnUsingVoucher).text =
                    resources.getText(R.string.using_string)
                findViewById<Button>(R.id.btnUsingVoucher).background =
                    resources.getDrawable(R.drawable.round_green_button, null)
            }
        }

        // Convert the "image not found" drawable into the placeholder bitmap for the store list
        val drawable = resources.getDrawable(R.drawable.image_not_found, null)
        // The intrinsic size is read once and used both for the new bitmap and for the size
        // comparison below.
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // A non-bitmap drawable, such as a vector, is drawn onto a new ARGB_8888 bitmap at its
        // intrinsic size. A BitmapDrawable whose size matches hands back its own bitmap.
        val bitmap = when {
            (drawable !is BitmapDrawable) -> {
                val left = drawable.bounds.left
                val top = drawable.bounds.top
                val right = drawable.bounds.right
                val bottom = drawable.bounds.bottom

                val bitmap = Bitmap.createBitmap(
                    intrinsicWidth,
                    intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )

                // Bounds must cover the whole bitmap before draw, otherwise nothing or only part
                // would be painted.
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                drawable.draw(Canvas(bitmap))
                // The original bounds are put back so the drawable's other users see no change.
                drawable.setBounds(left, top, right, bottom)

                bitmap
            }
            (intrinsicWidth == drawable.intrinsicWidth
                    && intrinsicHeight == drawable.intrinsicHeight)-> drawable.bitmap
            else -> Bitmap.createScaledBitmap(
                drawable.bitmap,
                intrinsicWidth,
                intrinsicHeight,
                true)
        }
        // The value is held until the placeholderBitmap observer below registers, and is delivered
        // once the activity starts.
        placeholderBitmap.value = bitmap

        // Handler for view bindings
        findViewById<AppCompatImageButton>(R.id.btn_favourite).onSingleClick { onFavouriteClick(it) }
        // Every control uses the project's safe-click wrapper instead of a plain click listener.
        findViewById<TextView>(R.id.btnMorePlaces).onSingleClick { onMorePlacesClick(it) }
        findViewById<Button>(R.id.btnUsingVoucher).onSingleClick {onUseVoucherClick(it) }
        findViewById<ImageButton>(R.id.btnBack).onSingleClick{ onBackClick(it) }

        // Observe the results of the view model requests
        viewModel.availableStores.observe(this) { bindAvailableStores(it) }
        // Observers are registered after the requests are launched. LiveData hands its latest
        // value to a new observer once the activity is started, so an early result is not lost.
        viewModel.voucherDetail.observe(this) { bindVoucherDetail(it) }
        viewModel.myProductDetail.observe(this) { bindMixedProductDetail(it) }
        placeholderBitmap.observe(this) { applyPlaceholderBitmap(it) }
        viewModel.redeemResult.observe(this) { redeemVoucher(it) }
        viewModel.likeResult.observe(this) { handleLikeResponse(it) }
        viewModel.myVoucherUpdates.observe(this) { handleUnlikeResponse(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 0 is handled. A grant of the first listed permission reloads stores
        // with location.
        if (requestCode == 0) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCurrentLocation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on every resume, including on return from the login or QR screens.
        trackScreen(SCREENS.VOUCHER_DETAIL.title)
    }

    /**
     * Registers this screen on the shared event bus each time it starts.
     */
    override fun onStart() {
        super.onStart()
        // Lazily create the shared event bus and register this screen on it
        var eventBus = MessageEventBus.instance
        // Double-checked creation: the instance is read again inside the lock, so two threads
        // cannot each create a bus. The result is written back even when another thread already
        // set it.
        if (eventBus == null) {
            synchronized(MessageEventBus::class.java) {
                eventBus = MessageEventBus.instance
                if (eventBus == null) {
                    eventBus = MessageEventBus()
                }
                MessageEventBus.instance = eventBus
            }
        }
        // The bus is non-null at this point on both paths.
        eventBus!!.register(this)
    }
}
