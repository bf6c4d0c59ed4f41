/*
 * Shows voucher search results in a vertical list, with a horizontal row of category chips above
 * it and a button that opens a filter screen. Each input feeds the view model's keyword, province,
 * district and category code values, and fetchVouchers then packs those values into a new search
 * body. The filter result fills chipItems and selectedCategories. The chip callbacks then edit
 * both and rebuild the category code. Each search response rebuilds voucherItems and toggles the
 * empty-state group and the result count. The adapters must be created in setupViews before any
 * callback or observer touches them.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.entity.District
import com.brisarix.mypoint.entity.Province
import com.brisarix.mypoint.entity.Voucher
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity
import com.brisarix.mypoint.modules.voucher.search.FilterActivity
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import kotlinx.android.synthetic.main.fragment_all_voucher_result.*

class VoucherSearchFragment : BaseFragment() {

    // The view model is scoped to the host activity, not the fragment, so its values outlive this
    // fragment's view and are shared with other fragments of the same activity.
    private val viewModel by viewModels<VoucherSearchViewModel>({
        requireActivity()
    }, {
        requireActivity().defaultViewModelProviderFactory
    })

    // The chip holder has already flipped isSelected, so only that one item is redrawn. The ids of
    // every selected category are then joined with commas: ids 3 and 7 give "3,7," and then "3,7"
    // once the trailing comma is cut.
    val onChipSelected = { category: Category, position: Int ->
        chipsAdapter.notifyItemRangeChanged(position, 1)
        if (category.isSelected) {
            selectedCategories.add(category)
        } else {
            selectedCategories.remove(category)
        }
        if (selectedCategories.isEmpty()) {
            // With nothing selected the code is cleared to "" rather than left at its previous
            // value, so the next search drops the category filter.
            viewModel.categoryCode.value = ""
        } else {
            categoryIds = ""
            for (categories in selectedCategories) {
                categoryIds = "$categoryIds${categories.id},"
            }
            if (categoryIds[categoryIds.lastIndex] == ',') {
                categoryIds = categoryIds.substring(0, categoryIds.length.minus(1))
            }
            viewModel.categoryCode.value = categoryIds
        }
        fetchVouchers()
    }

    // Unlike a deselect, removal drops the chip from chipItems itself, so it vanishes from the
    // row, and then rebuilds the code the same way from what remains.
    val onChipRemoved = { category: Category, position: Int ->
        chipItems.remove(category)
        chipsAdapter.notifyItemRemoved(position)
        selectedCategories.remove(category)
        categoryIds = ""
        if (selectedCategories.isEmpty()) {
            viewModel.categoryCode.value = ""
        } else {
            for (categories in selectedCategories) {
                categoryIds = "$categoryIds${categories.id},"
            }
            if (categoryIds[categoryIds.lastIndex] == ',') {
                categoryIds = categoryIds.substring(0, categoryIds.length.minus(1))
            }
            viewModel.categoryCode.value = categoryIds
        }
        fetchVouchers()
    }

    // A null voucher or a voucher without an id builds no intent, so the tap does nothing.
    val onVoucherClicked = { voucher: Voucher? ->
        val intent = voucher?.id?.let {
            DetailVoucherActivity.createIntent(requireContext(), it, "AVAILABLE_VOUCHER_TYPE", null)
        }
        intent?.let { startActivity(it) }
    }

    // Backs mainAdapter by reference, so changes here appear only after a notify call on
    // mainAdapter.
    val voucherItems = arrayListOf<Any>()

    // Backs chipsAdapter. Whether it is empty also decides whether the result count is shown.
    val chipItems = arrayListOf<Any>()

    // Assigned in setupViews. Any callback or observer that runs earlier would throw
    // UninitializedPropertyAccessException.
    lateinit var mainAdapter: RecyclerView.Adapter<*>

    lateinit var chipsAdapter: RecyclerView.Adapter<*>

    var provinceCode = ""

    // Comma-joined district codes from the last filter result, built the same way as categoryIds.
    var districtCodes = ""

    var categoryIds = ""

    // Replaced wholesale by the filter's list, then edited by the chip callbacks.
    var selectedCategories = arrayListOf<Category>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_all_voucher_result, container, false)

        return view
    }

    override fun setupViews() {
        rv_all_voucher.layoutManager = LinearLayoutManager(requireContext())
        // View type 0 matches Voucher items and type 1 matches EmptyItem. Each entry pairs a
        // layout, a match test and a holder factory, and the voucher holder receives
        // onVoucherClicked.
        mainAdapter = MultiTypeAdapter(hashMapOf<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>(
            0 to MultiTypeAdapter.ViewTypeConfig(
                R.layout.list_item_voucher_vertical,
                { item -> item is Voucher },
                { _: ViewGroup, view: View -> VoucherViewHolder3(view, onVoucherClicked) }
            ),
            1 to MultiTypeAdapter.ViewTypeConfig(
                R.layout.list_item_empty,
                { item -> item is EmptyItem },
                { _: ViewGroup, view: View -> ItemViewHolder(view) }
            )
        ), voucherItems, null)
        rv_all_voucher.adapter = mainAdapter
        rv_all_voucher.setHasFixedSize(true)

        rv_chips.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Same shape as the voucher list, but Category items get chip holders wired to both chip
        // callbacks.
        chipsAdapter = MultiTypeAdapter(hashMapOf<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>(
            0 to MultiTypeAdapter.ViewTypeConfig(
                R.layout.list_item_district_chip,
                { item -> item is Category },
                { _: ViewGroup, view: View -> CategoryChipViewHolder(view, onChipSelected, onChipRemoved) }
            ),
            1 to MultiTypeAdapter.ViewTypeConfig(
                R.layout.list_item_empty,
                { item -> item is EmptyItem },
                { _: ViewGroup, view: View -> ItemViewHolder(view) }
            )
        ), chipItems, null)
        rv_chips.adapter = chipsAdapter
        rv_chips.setHasFixedSize(true)

        btn_filter.setOnClickListener {
            openFilter(it)
        }
    }

    private fun fetchVouchers() {
        // Always builds a fresh body from the view model's current values. With no account data
        // the access token falls back to "".
        viewModel.searchBodyLiveData.value = SearchVoucherBody(
            sessionManager.getAccountData()?.accessToken.orEmpty(),
            "0",
            "99999",
            keyword= viewModel.keyword.value,
            locateInProvince = viewModel.provinceCode.value,
            locateInDistrict = viewModel.districtCode.value,
            categoryIds = viewModel.categoryCode.value
        )
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // The result screen's keyword (typed, or set again after a province pick) reruns the search.
        viewModel.keyword.observe(viewLifecycleOwner) { fetchVouchers() }
        // Only an error_number of "0" counts as success. A null response takes the error branch
        // and shows the dialog with a null message.
        viewModel.voucherSearchResult.observe(viewLifecycleOwner) { response: SearchVoucherResponse? ->
            if (response?.error_number == "0") {
                // An empty or null list clears the old results and shows the empty-state group
                // instead.
                if (response.data?.voucherList.isNullOrEmpty()) {
                    voucherItems.clear()
                    mainAdapter.notifyDataSetChanged()
                    group_empty.visibility = View.VISIBLE
                    tv_search_result.visibility = View.INVISIBLE
                } else {
                    voucherItems.clear()
                    group_empty.visibility = View.INVISIBLE
                    // The count is set only when no chips are present. With chips, the count keeps
                    // the visibility it already had, which is INVISIBLE after a filter with
                    // categories.
                    if (chipItems.isEmpty()) {
                        // The list size fills the count string, so 12 vouchers give format(12).
                        tv_search_result.text =
                            getString(R.string.search_result_count).format(response.data?.voucherList?.size)
                        tv_search_result.visibility = View.VISIBLE
                    }
                    response.data?.voucherList?.let { voucherList -> voucherItems.addAll(voucherList) }
                    mainAdapter.notifyDataSetChanged()
                }
            } else {
                dialogHelper.show(resources.getString(R.string.dialog_title), response?.error_message, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the filter screen's request code with RESULT_OK is handled. Cancelled or unrelated
        // results change nothing.
        if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            val province = data?.extras?.getParcelable<Province>("SELECTED_PROVINCE_EXTRA")
            viewModel.provinceLiveData.value = province
            // A missing province becomes "" so the search body carries no province filter.
            provinceCode = province?.cityCode ?: ""
            viewModel.provinceCode.value = provinceCode

            val districts = data?.extras?.getParcelableArrayList<District>("SELECTED_DISTRICT_EXTRA")
            viewModel.districtsLiveData.value = districts
            if (districts.isNullOrEmpty()) {
                viewModel.districtCode.value = ""
            } else {
                districtCodes = ""
                for (district in districts) {
                    // Districts with codes A1 and B2 give "A1,B2," and then "A1,B2".
                    districtCodes = "$districtCodes${district.districtCode},"
                }
                if (districtCodes[districtCodes.lastIndex] == ',') {
                    districtCodes = districtCodes.substring(0, districtCodes.length.minus(1))
                }
                viewModel.districtCode.value = districtCodes
            }

            val categories = data?.extras?.getParcelableArrayList<Category>("SELECTED_CATEGORY_EXTRA")
            // Cleared before the branch so the chips show only the returned categories, or none at
            // all.
            chipItems.clear()
            if (categories.isNullOrEmpty()) {
                // Stored even when null or empty, so the next openFilter passes the same empty
                // choice back.
                viewModel.categoriesLiveData.value = categories
                viewModel.categoryCode.value = ""
            } else {
                viewModel.categoriesLiveData.value = categories
                categoryIds = ""
                // Takes the returned list itself as the selection, so later chip edits modify that
                // list.
                selectedCategories = categories
                chipItems.addAll(categories)
                tv_search_result.visibility = View.INVISIBLE
                for (category in categories) {
                    categoryIds = "$categoryIds${category.id},"
                }
                if (categoryIds[categoryIds.lastIndex] == ',') {
                    categoryIds = categoryIds.substring(0, categoryIds.length.minus(1))
                }
                viewModel.categoryCode.value = categoryIds
            }


            chipsAdapter.notifyDataSetChanged()
            // All three codes are set before this single fetch, so one search uses the whole new
            // filter.
            fetchVouchers()
        }
    }

    private fun openFilter(view: View?) {
        // Passes the current province, districts and categories so the filter screen reopens with
        // them. The result returns to onActivityResult under the same request code.
        startActivityForResult(
            FilterActivity.createIntent(
                requireContext(),
                viewModel.provinceLiveData.value,
                viewModel.districtsLiveData.value,
                viewModel.categoriesLiveData.value
            ),
            124
        )
    }
}
