/*
 * Shows a store search screen with a list of stores, a horizontal row of category chips and a
 * filter button. The result from FilterActivity and later chip taps are turned into comma-joined
 * code strings and written into view model fields. refreshStoreSearch then reads those fields and
 * posts a new request body to nearbyStoreRequest. When the view model's searchStoreResult changes,
 * the observer refills stores and redraws the list. The observer and the chip callbacks use the
 * lateinit adapters, so setupViews must assign them before any of these run.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.entity.District
import com.brisarix.mypoint.entity.Province
import com.brisarix.mypoint.entity.Store
import com.brisarix.mypoint.modules.voucher.search.FilterActivity
import com.brisarix.mypoint.network.request.body.GetNearbyStoreBody
import kotlinx.android.synthetic.main.fragment_all_store_result.*
import java.util.Locale
import kotlin.Unit

class StoreSearchFragment : BaseFragment() {

    /**
     * Bundle.getDouble returns 0.0 for a missing key, and refreshStoreSearch treats 0.0 in either
     * coordinate as having no location.
     */
    private var userLat = 0.0
    private var userLong = 0.0


    override fun readArguments(bundle: Bundle) {
        userLat = bundle.getDouble("USER_LAT_EXTRA")
        userLong = bundle.getDouble("USER_LONG_EXTRA")
    }


    private lateinit var mainAdapter : RecyclerView.Adapter<*>
    /**
     * Scoped to the host activity, so this fragment shares the same view model instance with
     * anything else in that activity that asks for it.
     */
    private val viewModel by activityViewModels<SearchStoreViewModel>()

    /**
     * Holds the rows of the store list. The observer clears and refills it, then calls
     * notifyDataSetChanged.
     */
    private val stores = arrayListOf<Any>()

    override fun observeViewModel() {
        // An error_number of "0" means success. Any other value, including a null response, shows
        // the dialog with response?.error_message instead.
        viewModel.searchStoreResult.observe(this, Observer { response ->
            if (response?.error_number == "0") {
                // A null data, a null storeList or an empty storeList all take the else branch,
                // which empties the list and shows the empty group.
                if(!response.data?.storeList.isNullOrEmpty()) {
                    stores.clear()
                    group_empty.visibility = View.INVISIBLE
                    // The result count is shown only while no category chips are present. When
                    // categories are chosen, onActivityResult hides the label instead.
                    if (!chipItems.isNotEmpty()) {
                        tv_search_result.text = String.format(getString(R.string.search_result_count),response.data?.storeList?.size)
                        tv_search_result.visibility = View.VISIBLE
                    }

                    stores.addAll(response.data?.storeList ?: listOf())
                    mainAdapter.notifyDataSetChanged()
                } else{
                    stores.clear()
                    mainAdapter.notifyDataSetChanged()
                    group_empty.visibility = View.VISIBLE
                    tv_search_result.visibility = View.INVISIBLE
                }
            } else{
                dialogHelper.show(resources.getString(R.string.dialog_title),
                    response?.error_message, "")
            }
        })
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_store_result,container, false)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenRoute.SEARCH_STORE.title)
    }

    override fun setupViews() {
        rv_all_voucher.layoutManager = LinearLayoutManager(requireContext())

        // View type 0 draws Store rows and type 1 draws EmptyItem rows. Each row's type is chosen
        // by the predicate that matches its object.
        mainAdapter = MultiTypeAdapter(mapOf(
            0 to MultiTypeAdapter.ViewTypeConfig<Any, Any, BaseViewHolder<Any>>(
                R.layout.list_item_nearby_store,
                { it is Store },
                { _, view ->
                    StoreSearchViewHolder(view, onStoreClick)
                }
            )
        , 1 to MultiTypeAdapter.ViewTypeConfig<Any, Any, BaseViewHolder<Any>>(
            R.layout.list_item_empty,
            { it is EmptyItem },
            {_, view -> ItemViewHolder(view)}
        )), stores, null)

        rv_all_voucher.adapter = mainAdapter
        rv_all_voucher.setHasFixedSize(true)


        //CHIP_CODE
        rv_chips.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Chip rows use the same two-type layout. Categories get CategoryChipViewHolder, wired to
        // the select and remove callbacks below.
        chipsAdapter = MultiTypeAdapter(mapOf(
            0 to MultiTypeAdapter.ViewTypeConfig<Any, Any, BaseViewHolder<Any>>(
                R.layout.list_item_district_chip,
                { it is Category },
                { _, view ->
                    CategoryChipViewHolder(view, onChipSelected, onChipRemoved)
                }
            )
        , 1 to MultiTypeAdapter.ViewTypeConfig<Any, Any, BaseViewHolder<Any>>(
            R.layout.list_item_empty,
            { it is EmptyItem },
            {_, view -> ItemViewHolder(view)}
        )), chipItems, null)

        rv_chips.adapter = chipsAdapter
        rv_chips.setHasFixedSize(true)

        btn_filter.setOnClickListener(this::openFilter)
    }

    private fun openFilter(view: View) {

        // Passes the view model's current province, districts and categories into the intent.
        // Request code 124 is the one onActivityResult checks.
        startActivityForResult(FilterActivity.createIntent(requireContext(),viewModel.provinceData.value,viewModel.districtsData.value, viewModel.categoriesData.value),124)
    }

    /**
     * Scratch strings rebuilt from scratch before each use. Only their latest value is written to
     * the view model.
     */
    private var cityCode = ""
    private var districtCodes = ""
    private var categoryIds = ""



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 124 && resultCode == Activity.RESULT_OK){
            val province = data?.extras?.getParcelable<Province>("SELECTED_PROVINCE_EXTRA")
            // A missing province stores null here and sends an empty cityCode, which clears the
            // province filter.
            viewModel.provinceData.value = province
            // The province's cityCode is sent as the province filter, or an empty string when no
            // province was chosen.
            cityCode = province?.cityCode ?: ""
            viewModel.keywordData.value = cityCode
            val districts = data?.extras?.getParcelableArrayList<District>("SELECTED_DISTRICT_EXTRA")
            viewModel.districtsData.value = districts
            // The joined codes go into brandIdData. For example, districts "D1" and "D2" build
            // "D1,D2," and the trailing comma is trimmed to "D1,D2". A non-empty list always
            // yields at least one comma, so last() never sees an empty string.
            if(!districts.isNullOrEmpty()) {
                districtCodes = ""
                districts.forEach {
                    districtCodes += "${it.districtCode},"
                }
                if(districtCodes.last()==',') districtCodes = districtCodes.substring(0,districtCodes.length-1)
                viewModel.brandIdData.value = districtCodes
            } else{
                viewModel.brandIdData.value = ""
            }

            val categories = data?.extras?.getParcelableArrayList<Category>("SELECTED_CATEGORY_EXTRA")


            // Each filter result replaces the whole chip row instead of adding to it.
            chipItems.clear()
            viewModel.categoriesData.value = categories


            if(!categories.isNullOrEmpty()){
                // selectedCategories becomes this same list object, so later chip toggles add to
                // and remove from it.
                selectedCategories = categories
                chipItems.addAll(categories)
                tv_search_result.visibility = View.INVISIBLE

                categoryIds = ""
                categories.forEach {
                    categoryIds += "${it.id},"
                }
                if(categoryIds.last()==',') categoryIds = categoryIds.substring(0,categoryIds.length-1)
                // Category ids are comma-joined into cityData the same way, for example ids 3 and
                // 7 give "3,7".
                viewModel.cityData.value = categoryIds
            } else {
                viewModel.cityData.value = ""
            }
            chipsAdapter.notifyDataSetChanged()
            refreshStoreSearch()
        }
    }

    private lateinit var chipsAdapter : RecyclerView.Adapter<*>
    private val chipItems = arrayListOf<Any>()

    private var selectedCategories = arrayListOf<Category>()

    /**
     * Redraws the tapped chip. It adds or removes the category according to its isSelected flag,
     * rebuilds the id string from the remaining selection, then searches again. An empty selection
     * sends "" so no category filter applies.
     */
    private val onChipSelected: (Category, Int) -> Unit = { item, position ->
        chipsAdapter.notifyItemChanged(position)
        if(item.isSelected) selectedCategories.add(item)
        else {
            selectedCategories.remove(item)
        }

        if(selectedCategories.isEmpty()){
            viewModel.cityData.value = ""
        } else {
            categoryIds = ""
            selectedCategories.forEach {
                categoryIds += "${it.id},"
            }
            if(categoryIds.last()==',') categoryIds = categoryIds.substring(0,categoryIds.length-1)
            viewModel.cityData.value = categoryIds
        }

        refreshStoreSearch()
    }

    /**
     * Removes the chip both from the visible row and from the selection, then rebuilds cityData.
     * For example, removing 3 from selection 3,7 sends "7".
     */
    private val onChipRemoved: (Category, Int) -> Unit = { item, position ->
        chipItems.remove(item)
        chipsAdapter.notifyItemRemoved(position)
        selectedCategories.remove(item)
        categoryIds = ""
        if (selectedCategories.isEmpty()) {
            viewModel.cityData.value = ""
        } else{
            selectedCategories.forEach {
                categoryIds += "${it.id},"
            }
            if(categoryIds.last()==',') categoryIds = categoryIds.substring(0,categoryIds.length-1)
            viewModel.cityData.value = categoryIds
        }

        refreshStoreSearch()
    }


    /**
     * If getDeviceId returns null, the let block is skipped and nearbyStoreRequest is set to null
     * instead of a request body. Both branches ask from offset "0" with limit "99999".
     */
    private fun refreshStoreSearch(){
        // With a location, the request sends coordinates, the nearest flag "1" and ascending order. Without
        // one, it sends the flag "0", descending order and no coordinates.
        if(userLat!=0.0 && userLong!=0.0) {
            viewModel.nearbyStoreRequest.value = sessionManager.getDeviceId()?.let {
                GetNearbyStoreBody(
                    accessToken = sessionManager.getAccountData()?.accessToken,
                    locateNearest = "1",
                    locateNearestCustomerLat = userLat,
                    locateNearestCustomerLong = userLong,
                    locateInProvince = viewModel.keywordData.value,
                    orderBy = "DTC",
                    orderDirection = "ASC",
                    locateInDistrict = viewModel.brandIdData.value,
                    categoryId = viewModel.cityData.value,
                    start = "0",
                    limit = "99999",
                    device_key = it
                )
            }
        } else{
            viewModel.nearbyStoreRequest.value = sessionManager.getDeviceId()?.let {
                GetNearbyStoreBody(
                    accessToken = sessionManager.getAccountData()?.accessToken,
                    locateNearest = "0",
                    locateInProvince = viewModel.keywordData.value,
                    orderBy = "DTC",
                    orderDirection = "DESC",
                    locateInDistrict = viewModel.brandIdData.value,
                    categoryId = viewModel.cityData.value,
                    start = "0",
                    limit = "99999",
                    device_key = it
                )
            }
        }
    }

    private val onStoreClick: (Store?) -> Unit = { store ->
        //Open google maps with 'geo' uri
        try {
            // Locale.ENGLISH keeps a dot as the decimal separator. For example, latitude 10.5,
            // longitude 106.5 and name "A" give "geo:0,0?q=10.500000,106.500000(A)".
            val uri = String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f(%s)",
                store?.latitude?.toFloat(),
                store?.longitude?.toFloat(),
                store?.name)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.google.android.apps.maps")
            // The intent is limited to the Maps package, so it starts only when that app can
            // handle it. Otherwise the click does nothing.
            if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
        } catch (exception: Exception) {
        }
    }
}
