/*
 * Gets the user's position from the fused location provider and asks the shared view model for
 * stores near it, showing them in a vertical list under a horizontal row of category chips.
 * Control runs from setupViews through the permission request (code 125) and the location settings
 * check (code 126), then to a single location fix, handleLocation and requestNearbyStores. That
 * last step only sets nearbyStoreRequest, and results come back through the searchStoreResult
 * observer. Filter screen results (code 124) and chip toggles rebuild comma-joined code strings in
 * the view model and send the request again. The stores and chips lists are the adapters' own
 * backing lists, so every change to them is followed by a notify call.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.entity.District
import com.brisarix.mypoint.entity.Province
import com.brisarix.mypoint.entity.Store
import com.brisarix.mypoint.modules.voucher.search.FilterActivity
import com.brisarix.mypoint.network.request.body.GetNearbyStoreBody
import java.util.Locale
import kotlin.Unit

class NearbyStoreFragment2 : BaseFragment() {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback

    /**
     * Scoped to the host activity rather than this fragment, so its LiveData values, including the
     * chosen filters, outlive this fragment's view. Any other fragment that asks the same activity
     * for SearchStoreViewModel gets this same instance.
     */
    private val viewModel: SearchStoreViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().getDefaultViewModelProviderFactory() })

    private lateinit var mainAdapter: RecyclerView.Adapter<*>
    private lateinit var chipsAdapter: RecyclerView.Adapter<*>
    /**
     * Passed to mainAdapter as its data, so it is changed in place and each change must be
     * followed by a notify call.
     */
    private val stores = ArrayList<Any>()
    private var userLatitude: Double = 0.0
    private var userLongitude: Double = 0.0
    /**
     * Set only by handleLocation, and it gates both sending requests and accepting results. The
     * latitude and longitude above only matter while it is true.
     */
    private var hasUserLocation = false
    /**
     * Backing list of chipsAdapter. It holds the Category objects from the latest filter result,
     * minus any chips the user has removed.
     */
    private val chips = ArrayList<Any>()
    private var selectedCityCode = ""
    /**
     * These strings cache the last comma-joined code lists. The view model LiveData, not these
     * fields, is what goes into the request.
     */
    private var selectedDistrictCodes = ""
    private var selectedCategoryCodes = ""
    /**
     * Replaced by the list returned from the filter screen. Chip toggles then add to it and remove
     * from it to rebuild the category codes.
     */
    private var selectedCategories = ArrayList<Category>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_nearby_store_result, container, false)

    override fun onPause() {
        super.onPause()
        // Stops callbacks while paused. onResume requests updates again if the permission is still
        // held.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun setupViews() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Asks for high-accuracy fixes every 1000 ms, but the callback removes itself after its
        // first result, so each request delivers one fix.
        locationRequest = LocationRequest()
        locationRequest.interval = 1000L
        locationRequest.fastestInterval = 1000L
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The settings check is built from this same request, so it tests whether the device
        // settings allow high-accuracy location.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        locationSettingsRequest = builder.build()
        settingsClient = LocationServices.getSettingsClient(requireContext())
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                view?.findViewById<ProgressBar>(R.id.loading)?.visibility = View.INVISIBLE
                // Unregisters on the first result, so each call to requestLocationUpdates leads to
                // exactly one handleLocation and one store request.
                fusedLocationClient.removeLocationUpdates(this)
                // A null result gives a null location, which handleLocation treats as no position.
                val lastLocation = locationResult?.lastLocation
                handleLocation(lastLocation)
            }

        }
        // Starts the permission, then settings, then location chain as soon as the views are set
        // up. The button below runs the same chain again after a denial.
        requestLocationPermission()
        requireView().findViewById<Button>(R.id.btn_request_permission).setOnClickListener {
            requestLocationPermission()
        }

        //Store list view
        requireView().findViewById<RecyclerView>(R.id.rv_all_voucher).layoutManager =
            LinearLayoutManager(requireContext())
        // Key 0 is for Store items and key 1 for EmptyItem rows. The adapter chooses between them
        // with the predicates and reads the stores list directly.
        mainAdapter = MultiTypeAdapter(hashMapOf<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>().apply {
            put(
                0,
                MultiTypeAdapter.ViewTypeConfig(
                    R.layout.list_item_nearby_store,
                    storeItemPredicate,
                    { _, view: View ->
                        StoreSearchViewHolder(view, onMapClick)
                    }
                )
            )
            // empty item
            put(
                1,
                MultiTypeAdapter.ViewTypeConfig(
                    R.layout.list_item_empty,
                    emptyStoreItemPredicate,
                    emptyStoreItemFactory
                )
            )
        },
            stores,
            null)
        requireView().findViewById<RecyclerView>(R.id.rv_all_voucher).adapter = mainAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_all_voucher).setHasFixedSize(true)

        //Chips list view
        requireView().findViewById<RecyclerView>(R.id.rv_chips).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Category chips get both toggle callbacks. Checking a chip only changes the selection,
        // while unchecking removes the chip from the row.
        chipsAdapter = MultiTypeAdapter(hashMapOf<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>().apply {
            put(
                0,
                MultiTypeAdapter.ViewTypeConfig(
                    R.layout.list_item_district_chip,
                    categoryPredicate,
                    { _, view: View ->
                        CategoryChipViewHolder(view, onCategoryChecked, onCategoryUnchecked)
                    }
                )
            )
            // empty item
            put(
                1,
                MultiTypeAdapter.ViewTypeConfig(
                    R.layout.list_item_empty,
                    emptyChipItemPredicate,
                    emptyChipItemFactory
                )
            )
        },
            chips,
            null)
        requireView().findViewById<RecyclerView>(R.id.rv_chips).adapter = chipsAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_chips).setHasFixedSize(true)
        requireView().findViewById<ImageButton>(R.id.btn_filter).setOnClickListener {
            // Passes the current province, districts and categories so the filter screen opens
            // with them already chosen. Its answer comes back under request code 124.
            val intent = FilterActivity.createIntent(
                requireContext(),
                viewModel.provinceData.value,
                viewModel.districtsData.value,
                viewModel.categoriesData.value
            )
            // filter request
            startActivityForResult(intent, 124)
        }
    }

    override fun observeViewModel() {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.searchStoreResult.observe(viewLifecycleOwner) {
            // Only the error number "0" counts as success. A null response also takes the dialog
            // branch, with a null message.
            if (it?.error_number == "0") {
                // Results that arrive while no location is known are ignored, and the list and
                // labels are left as they were.
                if (hasUserLocation) {
                    if (it.data?.storeList.isNullOrEmpty().not()) {
                        stores.clear()
                        requireView().findViewById<Group>(R.id.group_empty).visibility =
                            View.INVISIBLE
                        // The result count is shown only when no category chips are present. For
                        // example, 5 stores with no chips shows a count of 5. With chips present,
                        // the label keeps the visibility set when the filter was applied.
                        if (chips.isEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_search_result).text =
                                "Có ${it.data?.storeList?.size} kết quả"
                            requireView().findViewById<TextView>(R.id.tv_search_result).visibility =
                                View.VISIBLE
                        }
                        it.data?.storeList?.let { storeList -> stores.addAll(storeList) }
                        mainAdapter.notifyDataSetChanged()
                    } else {
                        // An empty or missing store list clears the rows, shows the empty group
                        // and hides the count label.
                        stores.clear()
                        mainAdapter.notifyDataSetChanged()
                        requireView().findViewById<Group>(R.id.group_empty).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_search_result).visibility =
                            View.INVISIBLE
                    }

                }
            } else {
                dialogHelper.show(
                    resources.getString(R.string.dialog_title),
                    it?.error_message, ""
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // filter request
            124 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing province gives "", and the province code is sent as
                    // locate_in_provinces through keywordData.
                    val selectedCity: Province? = data?.extras?.getParcelable("SELECTED_PROVINCE_EXTRA")
                    // Writing the province back into the view model makes the next filter screen
                    // open with it selected.
                    viewModel.provinceData.value = selectedCity
                    selectedCityCode = selectedCity?.cityCode ?: ""
                    viewModel.keywordData.value = selectedCityCode

                    val selectedDistricts: ArrayList<District>? =
                        data?.extras?.getParcelableArrayList("SELECTED_DISTRICT_EXTRA")
                    viewModel.districtsData.value = selectedDistricts
                    // District codes are joined with commas into brandIdData, which is sent as
                    // locate_in_districts. Codes 7 and 12 give "7,12".
                    if (selectedDistricts != null && selectedDistricts.isNotEmpty()) {
                        // Reset before joining so that a second filter result does not append to
                        // the codes from the first.
                        selectedDistrictCodes = ""
                        selectedDistricts.forEach { district ->
                            selectedDistrictCodes += "${district.districtCode},"
                        }
                        // The non-empty check above guarantees at least one trailing comma, so
                        // last() never sees an empty string here.
                        if (selectedDistrictCodes.last() == ',')
                            selectedDistrictCodes =
                                selectedDistrictCodes.substring(0, selectedDistrictCodes.length - 1)

                        viewModel.brandIdData.value = selectedDistrictCodes
                    } else viewModel.brandIdData.value = ""

                    val selectedCategories: ArrayList<Category>? =
                        data?.extras?.getParcelableArrayList("SELECTED_CATEGORY_EXTRA")
                    // Cleared on every accepted filter result, so the chip row shows only the
                    // latest categories.
                    chips.clear()
                    if (selectedCategories != null && selectedCategories.isNotEmpty()) {
                        viewModel.categoriesData.value = selectedCategories
                        selectedCategoryCodes = ""
                        // From here on, chip toggles edit this list taken from the result intent.
                        this.selectedCategories = selectedCategories
                        chips.addAll(selectedCategories)
                        requireView().findViewById<TextView>(R.id.tv_search_result).visibility =
                            View.INVISIBLE
                        // Category codes are joined into cityData, which is sent as category_ids.
                        // Codes 3 and 5 give "3,5".
                        selectedCategories.forEach { category: Category ->
                            selectedCategoryCodes += "${category.code},"
                        }
                        if (selectedCategoryCodes.last() == ',')
                            selectedCategoryCodes =
                                selectedCategoryCodes.substring(0, selectedCategoryCodes.length - 1)
                        viewModel.cityData.value = selectedCategoryCodes
                    } else {
                        // Stores whatever the screen returned, null or an empty list, and clears
                        // the category filter string.
                        viewModel.categoriesData.value = selectedCategories
                        viewModel.cityData.value = ""
                    }
                    chipsAdapter.notifyDataSetChanged()
                    // Sends a request only if a location is already known. Otherwise the new
                    // filters are used by the next fix.
                    requestNearbyStores()
                }
            }
            // location settings resolution
            126 -> {
                // The user accepted the settings change in the system dialog, so updates start
                // with the same request and callback.
                if (resultCode == Activity.RESULT_OK) {
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.myLooper()
                    )
                } else {
                    // On cancel, the permission prompt appears only when there are no stores to
                    // show, and the spinner is hidden either way. Any other result code leaves the
                    // screen as it is.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        if (stores.isEmpty()) {
                            requireView().findViewById<View>(R.id.request_permission).visibility =
                                View.VISIBLE
                            view?.findViewById<ProgressBar>(R.id.loading)?.visibility = View.GONE
                        } else{
                            requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume with the permission held asks for a new fix, and each fix triggers a new
        // store request.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
            // Each resume with the permission granted leads to one new fix and one new store
            // request, through the self-removing callback.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()
            )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // fine location permission request
            125 -> {
                // An empty grantResults, which happens when the request is interrupted, is treated
                // the same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings()
                } else {
                    // The prompt covers the list only when it is empty. The spinner is hidden in
                    // both cases.
                    if (stores.isEmpty()) requireView().findViewById<View>(R.id.request_permission).visibility =
                        View.VISIBLE
                    view?.findViewById<ProgressBar>(R.id.loading)?.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun requestLocationPermission() {
        // If the permission is already granted, the code goes straight to the settings check.
        // Otherwise the answer arrives in onRequestPermissionsResult under code 125.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        )
            requestPermissions(
                LOCATION_PERMISSIONS,
                125
            )
        else checkLocationSettings()
    }

    /**
     * On success, updates start. A resolvable failure opens the system dialog under request code
     * 126. Any other failure, or a cancelled task, carries on without a location.
     */
    fun checkLocationSettings() {
        try {
            // The spinner stays visible until the location callback, handleLocation or a
            // settings-cancel path hides it.
            view?.findViewById<ProgressBar>(R.id.loading)?.visibility = View.VISIBLE
            val task = settingsClient.checkLocationSettings(locationSettingsRequest)
            // Registered with the activity, so the Tasks API drops this listener when the activity
            // stops.
            task.addOnSuccessListener(requireActivity()) {
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.myLooper()
                )
            }
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    val resolvable = exception
                    // The fragment's version sends the dialog's outcome to this fragment's
                    // onActivityResult with code 126.
                    startIntentSenderForResult(
                        resolvable.resolution.intentSender,
                        126,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                } else handleLocation(null)
            }
            task.addOnCanceledListener { handleLocation(null) }
        } catch (securityException: SecurityException) {
            securityException.printStackTrace()
            handleLocation(null)
        }
    }

    /***
     * Save user location
     */
    private fun handleLocation(location: Location?) {
        view?.findViewById<ProgressBar>(R.id.loading)?.visibility = View.INVISIBLE
        view?.findViewById<View>(R.id.request_permission)?.visibility = View.INVISIBLE
        settingsClient.checkLocationSettings(locationSettingsRequest)
        // Reset before the check, so a null fix after an earlier one marks the location as
        // unknown. The old coordinates stay in the fields but are not sent.
        hasUserLocation = false
        if (location != null) {
            hasUserLocation = true
            userLatitude = location.latitude
            userLongitude = location.longitude

        }
        // Always called, but it does nothing while hasUserLocation is false.
        requestNearbyStores()
    }

    private fun requestNearbyStores() {
        // Nothing is sent without a location. If the device id is null, the request value is set
        // to null instead of a body.
        if (hasUserLocation) {
            viewModel.nearbyStoreRequest.value =
                sessionManager.getDeviceId()?.let {
                    // Filters come from the view model's LiveData: cityData holds category codes,
                    // brandIdData holds district codes and keywordData holds the province code.
                    // The request starts at 0 with a limit of 99999.
                    GetNearbyStoreBody(
                        accessToken = sessionManager.getAccountData()?.accessToken,
                        categoryId = viewModel.cityData.value,
                        locateInDistrict = viewModel.brandIdData.value,
                        locateNearest = "1",
                        locateNearestCustomerLat = userLatitude,
                        locateNearestCustomerLong = userLongitude,
                        locateInProvince = viewModel.keywordData.value,
                        orderBy = "DTC",
                        start = "0",
                        limit = "99999",
                        device_key = it
                    )
                }
        }
    }

    /**
     * Rebinds the toggled chip, then adds or removes its category by isSelected and rebuilds the
     * codes. For example, with 3 and 5 selected, deselecting 5 gives "3", and deselecting both
     * clears the filter.
     */
    private val onCategoryChecked = { category: Category, position: Int ->
        chipsAdapter.notifyItemChanged(position)
        category.let {
            if (it.isSelected) selectedCategories.add(it)
            else selectedCategories.remove(it)
        }
        if(selectedCategories.isEmpty()) viewModel.cityData.value = ""
        else {
            // Cleared here before the join, because selectedCategoryCodes still holds the previous
            // list.
            selectedCategoryCodes = ""
            selectedCategories.forEach { chip ->
                selectedCategoryCodes += "${chip.code},"
            }
            if (selectedCategoryCodes.last() == ',')
                selectedCategoryCodes =
                    selectedCategoryCodes.substring(0, selectedCategoryCodes.length - 1)

            viewModel.cityData.value = selectedCategoryCodes
        }
        requestNearbyStores()
    }

    /**
     * Removes the chip from both the row and the selection, then rejoins the remaining codes.
     * Removing 3 from "3,5" leaves "5", and the request is sent again.
     */
    private val onCategoryUnchecked = { category: Category, position: Int ->
        chips.remove(category)
        chipsAdapter.notifyItemRemoved(position)
        selectedCategories.remove(category)
        selectedCategoryCodes = ""
        if(selectedCategories.isEmpty()) viewModel.cityData.value = ""
        else {
            selectedCategories.forEach { chip ->
                selectedCategoryCodes += "${chip.code},"
            }
            if (selectedCategoryCodes.last() == ',')
                selectedCategoryCodes =
                    selectedCategoryCodes.substring(0, selectedCategoryCodes.length - 1)

            viewModel.cityData.value = selectedCategoryCodes
        }
        requestNearbyStores()
    }

    /**
     * English locale keeps '.' as the decimal point. A store at 10.5, 106.7 named A gives
     * "geo:0,0?q=10.500000,106.700000(A)".
     */
    private val onMapClick: (Store) -> Unit = {
        try {
            val uri = String.format(
                Locale.ENGLISH,
                "geo:0,0?q=%f,%f(%s)",
                it?.latitude?.toFloat(),
                it?.longitude?.toFloat(),
                it?.name
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Limited to the Google Maps app and launched only if an activity resolves the intent.
            // Any exception is caught and the click does nothing.
            intent.setPackage("com.google.android.apps.maps")
            if (intent.resolveActivity(requireActivity().packageManager) != null)
                startActivity(intent)
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * The one permission asked for under request code 125.
         */
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
