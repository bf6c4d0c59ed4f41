/*
 * Runs the mobile top-up screen. The user picks a carrier from a bottom sheet, picks a price tile
 * from a two-column grid, and confirms to open TopupDetailActivity. onCreate asks the
 * VoucherRepository2 view model for carriers. Its brands LiveData feeds onProductsLoaded, which
 * stores carrier icons and preselects a carrier from the saved phone number's prefix. Its vouchers
 * LiveData feeds onBrandsLoaded, which rebuilds the price grid. The listeners share selection,
 * selectedBrand and telecomsLoaded. A price tap enables confirm, and a carrier change disables it
 * again until another tile is tapped.
 */
package com.brisarix.mypoint.modules.topup.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.MainActivity
import com.karumi.dexter.Dexter
import com.moe.pushlibrary.MoEHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.AccountPrefs
import com.moengage.core.Properties as AnalyticsEvent
import unnamed.AppConstants
import unnamed.BrandAdapter2
import unnamed.BrandModel
import unnamed.BrandResponse
import unnamed.ContactPermissionListener
import androidx.core.content.ContextCompat as ContextCompatHelper
import unnamed.PhoneNumberTextWatcher
import unnamed.ProductResponse
import unnamed.SelfHandledInAppHelper
import unnamed.TelecomBottomSheet
import unnamed.TelecomProduct
import unnamed.TopupSelection
import unnamed.VoucherRepository2
import unnamed.ViewIds

class TopupActivity : BaseActivity(){
    /**
     * Filled only in openTopupDetail with the typed number or, if the field is empty, the saved
     * one, then sent as the "userName" extra.
     */
    private var userName :String ?= ""
    lateinit var topupViewModel : VoucherRepository2
    private var contactUri: Uri ?= null
    @JvmField
    var selection = TopupSelection()
    private lateinit var brandAdapter : BrandAdapter2
    /**
     * Price tile the user tapped. It is reset to null whenever a new carrier is chosen, because
     * the grid is then refetched for that carrier.
     */
    private var selectedBrand : BrandModel?=null
    /**
     * Makes the prefix-based carrier preselection in onProductsLoaded run once. onResume clears it
     * so a later brands value can run it again.
     */
    private var telecomsLoaded : Boolean = false
    private var selectedPrice : String ?= null
    /**
     * Handles a tap on a price tile. It logs an analytics event, remembers the tile and switches
     * confirm to its enabled look.
     */
    private val  brandListener = object : BrandAdapter2.OnBrandClickListener{
            override fun onBrandClick(model : BrandModel) {
                    val attribute = AnalyticsEvent()
                    val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                    attribute.put("Date = ", format.format(Calendar.getInstance()?.time))
                    attribute.put("Phone = ", MainActivity.deviceInfo)
                    // A null anywhere in this chain makes toString() give the text "null", so the
                    // event still carries a user_id entry.
                    attribute.put("user_id = ", getSession(this@TopupActivity).getAccountData()?.workerSite?.customer_id.toString())
                    MoEHelper.getInstance(this@TopupActivity).trackEvent("TopupPrice_Click", attribute)
                    // Only the last tag's text survives the loop. With no tags, selectedPrice
                    // keeps its previous value.
                    for (pair in model.tags) {
                        selectedPrice = pair?.text
                    }
                    selectedBrand = model
                    findViewById<Button>(ViewIds.btn_confirm)?.isEnabled = true
                    findViewById<Button>(ViewIds.btn_confirm)?.background = ContextCompatHelper.getDrawable(this@TopupActivity, R.drawable.background_button_topup)
               }
        }

    /**
     * Handles a carrier chosen in the bottom sheet. It stores the position both in selection and
     * in the session, then reloads the price grid for that carrier.
     */
    private val productListener = object : TelecomBottomSheet.Listener{
        override fun onItemSelected(products: TelecomProduct,position : Int?) {
            val attribute = AnalyticsEvent()
            val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
            attribute.put("Date = ", format.format(Calendar.getInstance()?.time))
            attribute.put("Phone = ", MainActivity.deviceInfo)
            attribute.put("user_id = ", getSession(this@TopupActivity).getAccountData()?.workerSite?.customer_id.toString())
            MoEHelper.getInstance(this@TopupActivity).trackEvent("TopupSupplier_Click", attribute)
            // A null position leaves the previously stored index untouched.
            if (position != null) {
                selection.selectedIndex = position
            }
            if (position != null) {
                sessionManager.setPosition(position)
            }
            Glide.with(this@TopupActivity).load(products.imageUrl).into(findViewById<ImageView>(ViewIds.image_telecom))
            // The old tile belonged to the previous carrier, so it is dropped and confirm stays
            // disabled until a new tile is tapped.
            selectedBrand = null
            findViewById<Button>(ViewIds.btn_confirm)?.isEnabled = false
            findViewById<Button>(ViewIds.btn_confirm)?.background = ContextCompatHelper.getDrawable(this@TopupActivity, R.drawable.btn_blue_bg_disable)
            // The carrier's id selects the vouchers. The reply arrives through vouchers and
            // onBrandsLoaded, which replaces the grid adapter.
            topupViewModel.fetchVouchers(products.id.toString(),sessionManager.getAccountData()?.accessToken.toString(),this@TopupActivity)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topup)
        // The view model must exist before the fetch below and the observers registered further
        // down. Observers registered after the fetch still get the value once the activity is
        // started.
        topupViewModel = ViewModelProvider(this).get(VoucherRepository2::class.java)
        topupViewModel.fetchBrands("",sessionManager.getAccountData()?.accessToken.toString(),this)
        findViewById<ImageView>(ViewIds.image_contact).setOnClickListener{
            pickContact(this@TopupActivity,it)
        }

        findViewById<AppCompatImageButton>(ViewIds.backButton)?.setOnClickListener {
            onBackClicked(this@TopupActivity,it)
        }

        findViewById<ImageView>(ViewIds.image_telecom).setOnClickListener{
            showProductPicker(this@TopupActivity,it)
        }
        // Confirm starts disabled, so a detail screen cannot open before a price tile is tapped.
        findViewById<Button>(ViewIds.btn_confirm).isEnabled = false
        findViewById<EditText>(ViewIds.editext_username).addTextChangedListener(PhoneNumberTextWatcher(this@TopupActivity))
        selectedBrand?.let {
            for (model in it.tags) {
                if (TextUtils.isEmpty(model.text)) {
                    findViewById<Button>(ViewIds.btn_confirm)?.isEnabled = false;
                    findViewById<Button>(ViewIds.btn_confirm)?.background = ContextCompatHelper.getDrawable(this@TopupActivity, R.drawable.btn_blue_bg_disable)
                }
            }
        }
        findViewById<Button>(ViewIds.btn_confirm).setOnClickListener{
            openTopupDetail(this@TopupActivity, it)
        }
        topupViewModel.vouchers.observe(this, Observer {
            onBrandsLoaded(this, it)})
        topupViewModel.brands.observe(this, Observer {
            onProductsLoaded(this ,it)})
        // Prefills the saved number. The text watcher attached above already sees this text.
        findViewById<EditText>(ViewIds.editext_username).setText(sessionManager.getPhoneNumber())
    }
    /**
     * Helpers take the activity explicitly. Being in its companion, they can reach its private
     * fields and listeners.
     */
    companion object{
        private fun getSession(activity: TopupActivity): AccountPrefs {
            val sessionManager = activity.sessionManager
            return sessionManager
        }

        /**
         * Passes the current carrier index to the sheet under the key spelled "postion".
         */
        private fun showProductPicker(activity: TopupActivity, view: View) {
            val bundle = Bundle()
            bundle.putInt("postion", activity.selection.selectedIndex)
            val sheet = TelecomBottomSheet(activity.productListener)
            sheet.setAllowReturnTransitionOverlap(true)
            sheet.isCancelable = true
            sheet.arguments = bundle;
            sheet.show(activity.supportFragmentManager, sheet.getTag())
        }

        /**
         * Falls back to the saved number when the field is empty. The "id" extra is null if no
         * tile was picked. Only the last tag's text stays in "prices", because each putExtra
         * overwrites the one before.
         */
        private fun openTopupDetail(activity: TopupActivity,view : View) {
            if(TextUtils.isEmpty(activity.findViewById<EditText>(ViewIds.editext_username).text.toString())){
                activity.userName = getSession(activity).getPhoneNumber()
            }else{
                activity.userName = activity.findViewById<EditText>(ViewIds.editext_username).text?.toString()
            }

            val intent = Intent(activity, TopupDetailActivity::class.java)
            intent.putExtra("userName", activity.userName)
            intent.putExtra("id", activity.selectedBrand?.id)
            activity.selectedBrand?.let {
                for (model in it.tags) {
                    intent.putExtra("prices", model.text)
                }
            }
            // onActivityResult here acts only on request code 1, so a result for 123 is passed to
            // the superclass only.
            activity.startActivityForResult(intent, 123)
        }

        /**
         * Dexter checks READ_CONTACTS and reports to ContactPermissionListener. A picked contact
         * is read in onActivityResult under request code 1.
         */
        private fun pickContact(activity: TopupActivity,view : View) {
            Dexter.withActivity(activity)
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(ContactPermissionListener(activity))
                .check()
        }

        /**
         * Clears the saved carrier position before closing, as onBackPressed does.
         */
        private fun onBackClicked(activity: TopupActivity,view : View) {
            getSession(activity).clearPosition();
            activity.finish()

        }

        /**
         * Builds a fresh adapter for every response. A null response, data or items list makes the
         * !! throw NullPointerException.
         */
        private fun onBrandsLoaded(activity: TopupActivity, response: BrandResponse?) {
            activity.brandAdapter = response?.data?.items?.let { BrandAdapter2(activity.brandListener, it) }!!
            activity.findViewById<RecyclerView>(ViewIds.recyclerViewBrand)?.layoutManager = GridLayoutManager(activity,2)
            activity.findViewById<RecyclerView>(ViewIds.recyclerViewBrand)?.adapter = activity.brandAdapter
        }


        /**
         * Icons are mapped by list position: 0 Mobifone, 1 Viettel, 2 Vinaphone, 3 Vnmobile. With
         * only three products, vnmobileIcon becomes null through getOrNull. A null response or
         * product list makes the !! throw, which is caught and printed, and preselection below
         * still runs.
         */
        fun onProductsLoaded(activity: TopupActivity, response: ProductResponse?) {

            try {
                val products = response?.productList?.products
                if (products?.size!! > 0) {

                    activity.selection.mobifoneIcon = products.getOrNull(0)?.imageUrl;
                    activity.selection.viettelIcon = products.getOrNull(1)?.imageUrl;
                    activity.selection.vinaphoneIcon = products.getOrNull(2)?.imageUrl;
                    activity.selection.vnmobileIcon = products.getOrNull(3)?.imageUrl;
                }

            } catch (e : Exception) {
                e.printStackTrace()
            }

            // Preselect the carrier that matches the prefix of the saved phone number, once per resume
            if (!activity.telecomsLoaded) {
                activity.telecomsLoaded = true
                // Compares the first three characters of the saved number, e.g. "0981234567" gives
                // "098"; a saved number shorter than three characters is compared whole.
                var isBool : Boolean ?= getSession(activity).getPhoneNumber()?.let {
                    AppConstants.viettelPrefixes.contains(
                        it.take(3))
                }
                // A null saved number leaves isBool null, so no branch runs. The four checks are
                // separate ifs, each using the same list position as the icon mapping above. These
                // fetches pass a carrier name instead of the product id used by productListener,
                // and selection.selectedIndex is not updated here.
                if (isBool == true) {
                    Glide.with(activity).load(response?.productList?.products?.getOrNull(1)?.imageUrl)
                        .into(activity.findViewById<ImageView>(ViewIds.image_telecom))
                    activity.topupViewModel.fetchVouchers("VIETTEL",activity.sessionManager.getAccountData()?.accessToken.toString(),activity)
                }
                isBool = getSession(activity).getPhoneNumber()?.let {
                    AppConstants.mobifonePrefixes.contains(
                        it.take(3))
                }
                if (isBool == true) {
                    Glide.with(activity).load(response?.productList?.products?.getOrNull(0)?.imageUrl)
                        .into(activity.findViewById<ImageView>(ViewIds.image_telecom))
                    activity.topupViewModel.fetchVouchers("MOBIFONE",activity.sessionManager.getAccountData()?.accessToken.toString(),activity)
                }
                isBool = getSession(activity).getPhoneNumber()?.let {
                    AppConstants.vinaphonePrefixes.contains(
                        it.take(3))
                }
                if (isBool == true) {
                    Glide.with(activity).load(response?.productList?.products?.getOrNull(2)?.imageUrl)
                        .into(activity.findViewById<ImageView>(ViewIds.image_telecom))
                    activity.topupViewModel.fetchVouchers("Vinaphone",activity.sessionManager.getAccountData()?.accessToken.toString(),activity)
                }
                isBool = getSession(activity).getPhoneNumber()?.let {
                    AppConstants.vnmobilePrefixes.contains(
                        it.take(3))
                }
                if (isBool == true) {
                    Glide.with(activity).load(response?.productList?.products?.getOrNull(3)?.imageUrl)
                        .into(activity.findViewById<ImageView>(ViewIds.image_telecom))
                    activity.topupViewModel.fetchVouchers("VNMOBILE",activity.sessionManager.getAccountData()?.accessToken.toString(),activity)
                }
            }
        }
    }
    /**
     * Only request code 1 with RESULT_OK reads a contact. A null data URI leaves c null, and c!!
     * then throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            contactUri = data?.data
            val c = contactUri?.let {
                contentResolver.query(
                    it, null, null, null, null
                )
            }
            var phone : String? = ""

            // When the query returns several rows, the number from the last row is kept.
            while (c!!.moveToNext()) {
                val name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                phone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            }
            // Turn an international +84 / 84 prefix into the local leading 0
            val digits = phone?.replace(" ", "")
            // Example: "+84 912 345 678" loses its spaces to "+84912345678", then becomes
            // "0912345678". "84912345678" also becomes "0912345678". "+84" is tested first because
            // it does not start with "84".
            val localNumber = when {
                digits == null -> null
                digits.startsWith("+84") -> "0" + digits.substring(3)
                digits.startsWith("84") -> "0" + digits.substring(2)
                else -> digits
            }
            findViewById<TextView>(ViewIds.editext_username).setText(localNumber)
            // Closes the cursor once the number has been copied into the field.
            c.close()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the saved carrier position, as the toolbar back button does.
        sessionManager.clearPosition()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Lets the next brands value delivered after resuming rerun the prefix preselection.
        telecomsLoaded = false
    }

    override fun onStart() {
        super.onStart()
        // Asks the in-app helper to show a message on every start, including returns from the
        // detail screen.
        SelfHandledInAppHelper.getInstance().showInApp(this)
    }


}
