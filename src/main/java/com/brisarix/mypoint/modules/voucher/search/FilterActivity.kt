/*
 * A voucher filter screen where the user picks categories, one province and districts, then hands
 * the picks back to the caller. createIntent packs the current picks into extras, and onCreate
 * unpacks them and builds a list of three fixed slots (category, province, district), each
 * starting as a placeholder. onCreate also starts the category and province loads through the view
 * model, and the observers swap each slot for a real group once its response succeeds. Row
 * callbacks keep the three selected fields in step with what the user taps, and choosing a
 * province is what triggers the district load. Apply returns the picks with RESULT_OK, while clear
 * resets both the fields and the rows.
 */
package com.brisarix.mypoint.modules.voucher.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.entity.District
import com.brisarix.mypoint.entity.FilterCategoryGroup
import com.brisarix.mypoint.entity.FilterDistrictGroup
import com.brisarix.mypoint.entity.FilterProvinceGroup
import com.brisarix.mypoint.entity.Province
import com.brisarix.mypoint.network.request.response.CategoryListResponse
import com.brisarix.mypoint.network.request.response.GetDistrictResponse
import com.brisarix.mypoint.network.request.response.GetProvinceResponse

import kotlinx.android.synthetic.main.activity_filter_voucher.*

import unnamed.BaseViewHolder
import unnamed.CategoryGroupViewHolder
import unnamed.DistrictGroupViewHolder
import unnamed.EmptyItem
import unnamed.EmptyViewHolder
import unnamed.filterDistrictSuspend
import unnamed.filterProvincesSuspend
import unnamed.FilterViewModel
import unnamed.MultiTypeAdapter
import unnamed.ProvinceFilterViewHolder
import com.brisarix.mypoint.entity.Result as ViewModelState

class FilterActivity : BaseActivity() {

    companion object {

        /**
         * The three extra keys must match those read in onCreate and written in onApplyClick. Null
         * lists are accepted here, and onCreate replaces them with empty lists.
         */
        fun createIntent(context: Context, province: Province?, districts: ArrayList<District>?, categories: ArrayList<Category>?): Intent {
            val intent = Intent(context, FilterActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("SELECTED_PROVINCE_EXTRA",province)
            bundle.putParcelableArrayList("SELECTED_DISTRICT_EXTRA",districts)
            bundle.putParcelableArrayList("SELECTED_CATEGORY_EXTRA",categories)
            intent.putExtras(bundle)
            return intent
        }

    }

    /**
     * The user's current picks, changed by the row callbacks and onClearClick and read by
     * onApplyClick.
     */
    var selectedProvince: Province? = null
    var selectedDistricts: ArrayList<District>? = null
    var selectedCategories: ArrayList<Category>? = null

    private val viewModel by viewModels<FilterViewModel>()
    private lateinit var adapter: RecyclerView.Adapter<*>
    /**
     * Positional: index 0 is categories, 1 is the province, 2 is districts. The observers and
     * onClearClick index it directly, so this order must hold.
     */
    private lateinit var adapterData: ArrayList<Any>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag exists only from API 23 (M) onward.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContentView(R.layout.activity_filter_voucher)


        intent.extras?.let {
            selectedProvince = it.getParcelable("SELECTED_PROVINCE_EXTRA")
            selectedDistricts = it.getParcelableArrayList("SELECTED_DISTRICT_EXTRA")
            selectedCategories = it.getParcelableArrayList("SELECTED_CATEGORY_EXTRA")
        }

        // The callbacks add through `?.`, so a null list would drop every pick without error;
        // empty lists prevent that.
        if (selectedDistricts == null) selectedDistricts = arrayListOf<District>()
        if (selectedCategories == null) selectedCategories = arrayListOf<Category>()

        // Three placeholders reserve the slots, so each observer can replace its own index with
        // notifyItemChanged whichever response arrives first.
        adapterData = arrayListOf<Any>().apply {
            add(EmptyItem())
            add(EmptyItem())
            add(EmptyItem())
        }
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_all_voucher.layoutManager = linearLayoutManager

        btn_apply_filter.setOnClickListener(::onApplyClick)
        tv_clear_filter.setOnClickListener(::onClearClick)

        //build adapter with many viewtype
        val data = hashMapOf<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>(
                0 to MultiTypeAdapter.ViewTypeConfig(
                        R.layout.list_item_filter_group,
                        { it is FilterCategoryGroup },
                        { _, itemView ->
                            CategoryGroupViewHolder(itemView, categoryCallback)
                        }
                ),
                1 to MultiTypeAdapter.ViewTypeConfig(
                        R.layout.list_item_filter_group_province,
                        { it is FilterProvinceGroup },
                        { _, itemView ->
                            ProvinceFilterViewHolder(itemView, provinceCallback)
                        }
                ),
                2 to MultiTypeAdapter.ViewTypeConfig(
                        R.layout.list_item_filter_group,
                        { it is FilterDistrictGroup },
                        { _, itemView ->
                            DistrictGroupViewHolder(itemView, districtCallback)
                        }
                ),
                3 to MultiTypeAdapter.ViewTypeConfig(
                        R.layout.list_item_empty,
                        { it is EmptyItem },
                        { _, itemView -> EmptyViewHolder(itemView) }
                )
        )

        // View types 0 to 3 are chosen by testing each item's class. Category and district groups
        // share one layout but get different holders and callbacks.
        adapter = MultiTypeAdapter(data, adapterData, null)

        rv_all_voucher.adapter = adapter
        rv_all_voucher.setHasFixedSize(true)


        // The category load runs only when account data, an access token and a device id are all
        // present; otherwise slot 0 stays a placeholder.
        viewModel.categories.observe(this, ::observeCategories)
        sessionManager.getAccountData()?.apply {
            accessToken?.let {
                sessionManager.getDeviceId()?.let { i ->
                    viewModel.loadCategories(it, i)
                }

            }
        }

        viewModel.provinces.observe(this, ::observeProvinces)
        sessionManager.getAccountData()?.apply {
            accessToken?.let {
                // Provinces need only the token. The block calls filterProvincesSuspend, and its
                // result is written into viewModel.provinces.
                viewModel.launchWithLiveData(viewModel.provinces) { filterProvincesSuspend(viewModel, it) }
            }
        }

        // Nothing loads districts here; they are requested only from provinceCallback.
        viewModel.districts.observe(this, ::observeDistricts)

    }


    /**
     * A selected category is appended with no check for an existing entry, so the same id can
     * appear twice. A deselected one removes the first entry with a matching id.
     */
    private val categoryCallback: (Category) -> Unit = {
        if (it.isSelected) {
            selectedCategories?.add(it)
        } else {
            // Matching uses id rather than identity because entries unparcelled from the intent
            // are separate objects from those in a fresh response.
            val selectedCategory = selectedCategories.orEmpty().find { s ->
                s.id == it.id
            }
            selectedCategories?.let {
                if (selectedCategory != null) {
                    it.remove(selectedCategory)
                }
            }
        }


    }

    /**
     * Each province pick starts a district load for its cityCode and then records the province.
     * selectedDistricts is not emptied, so districts picked under an earlier province stay in the
     * result.
     */
    private val provinceCallback: (Province) -> Unit = { province: Province ->
        sessionManager.getAccountData()?.apply {

            accessToken?.let {
                viewModel.launchWithLiveData(viewModel.districts) { filterDistrictSuspend(viewModel, it, province.cityCode) }
            }

        }

        selectedProvince = province
    }

    /**
     * This mirrors categoryCallback, keyed by districtCode instead of id.
     */
    private val districtCallback: (District) -> Unit = {
        if (it.isSelected) {
            selectedDistricts?.add(it)
        } else {
            val selectedDistrict = selectedDistricts.orEmpty().find { s ->
                s.districtCode == it.districtCode
            }
            selectedDistricts?.let {
                if (selectedDistrict != null) {
                    it.remove(selectedDistrict)
                }
            }
        }

    }

    /**
     * Uses the same keys as createIntent. After a clear, the province extra is null and both lists
     * are empty.
     */
    private fun onApplyClick(view: View) {
        val intent = Intent()
        intent.putExtra("SELECTED_PROVINCE_EXTRA",selectedProvince)
        intent.putExtra("SELECTED_DISTRICT_EXTRA",selectedDistricts)
        intent.putExtra("SELECTED_CATEGORY_EXTRA",selectedCategories)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Resets the picks and the rows. The `is` checks skip any slot still holding a placeholder
     * because its data never arrived.
     */
    private fun onClearClick(view: View) {
        selectedProvince = null
        selectedDistricts?.clear()
        selectedCategories?.clear()

        if (adapterData[0] is FilterCategoryGroup) {
            (adapterData[0] as FilterCategoryGroup).categoryList.forEach {
                it.isSelected = false
            }
        }

        if (adapterData[1] is FilterProvinceGroup) {
            (adapterData[1] as FilterProvinceGroup).apply {
                // Resets to the first province rather than to null. observeProvinces builds this
                // group only from a non-empty list, so index 0 exists.
                this.selectedProvince = this.provinceList[0]
            }
        }

        if (adapterData[2] is FilterDistrictGroup) {
            (adapterData[2] as FilterDistrictGroup).apply {
                this.districtList.forEach {
                    it.isSelected = false
                }
            }
        }

        // Up to three rows change, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    /**
     * On success (error_number "0") with a non-empty list, each earlier pick copies its isSelected
     * onto the fresh category with the same id. For example, a restored pick with id 5 marks
     * response category 5 as selected before slot 0 is filled. An empty list leaves the
     * placeholder in place.
     */
    private fun observeCategories(mv: ViewModelState<CategoryListResponse>) {
        startFlow(mv, {
            if (it != null && it.error_number == "0") {
                if (!it.data?.categoryList.isNullOrEmpty()) {
                    if (!selectedCategories.isNullOrEmpty()) {
                        selectedCategories.orEmpty().forEach { selectedCategory ->
                            it.data?.categoryList?.find { category ->
                                selectedCategory.id == category.id
                            }
                                ?.apply { this.isSelected = selectedCategory.isSelected }
                        }
                    }
                    adapterData[0] = FilterCategoryGroup(getString(R.string.category_search), it.data?.categoryList as ArrayList<Category>)
                    adapter.notifyItemChanged(0)
                }
            } else {
                // Any other error_number, or a null response, shows a dialog; with a null response
                // the message passed is null.
                helper.show(
                        resources.getString(R.string.dialog_title),
                        it?.error_message,
                        ""
                )
            }
        })
    }

    private fun observeProvinces(mv: ViewModelState<GetProvinceResponse>) {
        startFlow(mv, {
            if (it != null && it.error_number == "0") {
                if (!it.data.provinceList.isNullOrEmpty()) {
                    // The current selectedProvince goes into the group so the row can show the
                    // existing pick. Provinces carry no isSelected copy.
                    adapterData[1] = FilterProvinceGroup(getString(R.string.category_search), it.data.provinceList, selectedProvince)
                    adapter.notifyItemChanged(1)
                }
            } else {
                helper.show(
                        resources.getString(R.string.dialog_title),
                        it?.error_message,
                        ""
                )

            }
        })
    }

    /**
     * Restores earlier picks by districtCode, the same way categories are restored by id.
     */
    private fun observeDistricts(mv: ViewModelState<GetDistrictResponse>) {
        startFlow(mv, {
            if (it != null && it.error_number == "0") {
                if (!it.data.districtList.isNullOrEmpty()) {
                    if (!selectedDistricts.isNullOrEmpty()) {
                        selectedDistricts.orEmpty().forEach { selectedDistrict ->
                            it.data.districtList.find { district ->
                                selectedDistrict.districtCode == district.districtCode
                            }?.apply {
                                this.isSelected = selectedDistrict.isSelected
                            }
                        }
                    }
                    adapterData[2] = FilterDistrictGroup(getString(R.string.district), it.data.districtList)
                    adapter.notifyItemChanged(2)
                } else {
                    // An empty district list for the newly chosen province puts the placeholder
                    // back, hiding the previous province's district row.
                    adapterData[2] = EmptyItem()
                    adapter.notifyItemChanged(2)
                }
            } else {
                helper.show(
                        resources.getString(R.string.dialog_title),
                        it?.error_message,
                        ""
                )
            }

        })

    }

}
