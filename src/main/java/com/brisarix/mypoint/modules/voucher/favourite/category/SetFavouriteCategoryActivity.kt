/*
 * Lets the user pick favourite voucher categories in a two-column grid and saves the choice to the
 * server through CategoryViewModel. Categories are loaded once the view model is observed; those
 * already subscribed start selected and are copied into selectedCategories. Clicks update that
 * list through onCategoryClick. Continue first unsubscribes the categories that were subscribed at
 * load time but are no longer selected. Its result handler then subscribes the current selection,
 * and onSaveResponse records the phone number and closes with a dialog.
 */
package com.brisarix.mypoint.modules.voucher.favourite.category

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.network.request.response.CategoryListResponse
import com.brisarix.mypoint.network.request.response.ActionResponse
import unnamed.BaseViewHolder
import unnamed.CategoryViewHolder
import unnamed.CategoryViewModel
import unnamed.EmptyItem
import unnamed.FinishActivityAction
import unnamed.MultiTypeAdapter
import unnamed.FinishActivityAction as ProceedAction
import unnamed.ItemViewHolder
import unnamed.unsubscribeCategorySuspend
import unnamed.ViewIds
import unnamed.showAlertDialog

class SetFavouriteCategoryActivity : BaseActivity() {
    private val viewModel: CategoryViewModel by viewModels()

    private  val categoryViewModel get() = viewModel
    private val sessionViewModel get() = sessionManager
    private val objectList = ArrayList<Any>()

    private val selectedCategories = ArrayList<Category>()
    private var categories = listOf<Category>()
    /**
     * Adjusts the list from the item's isSelected value at call time: false removes the entry with
     * the same id, true appends it. Any click enables Continue.
     */
    private val onCategoryClick: (Category, Int) -> Unit = { category, pos ->
        mainAdapter.notifyItemChanged(pos)
        if(!category.isSelected) {
            selectedCategories.find { it.id == category.id }?.let {
                selectedCategories.remove(it)
            }
        } else {
            selectedCategories.add(category)
        }

        val button_continue = findViewById<Button>(ViewIds.btn_continue)

        button_continue.isEnabled = true
    }

    /**
     * Observers are registered before loading, and loading runs only when both an access token and
     * a device id are present.
     */
    override fun initViews() {
        categoryViewModel.categoryListResult.observe(this) {
            startFlow(it, ::onCategoriesLoaded)
        }
        val accountData =  sessionManager.getAccountData()
        accountData?.accessToken?.let { accessToken ->
            sessionManager.getDeviceId()?.let { deviceId ->
                categoryViewModel.loadCategories(
                    accessToken,
                    deviceId)
            }
        }
        categoryViewModel.unsubscribeResult.observe(this) { startFlow(it, ::onSubscribeResponse) }
        categoryViewModel.subscribeResult.observe(this) { startFlow(it, ::onSaveResponse) }
    }

    /**
     * Joins the codes with commas, for example codes 3 and 7 give "3,7,", trimmed to "3,7". An
     * empty selection gives "".
     */
    private fun getSelectedCategoryCodes(): String {
        var code = ""
        if (selectedCategories.isNotEmpty()) {
            selectedCategories.forEach { code += "${it.code}," }
            if (code.last() == ',') code = code.dropLast(1)
        }
        return code
    }

    // Codes of the categories that were subscribed when loaded but are no longer selected
    private fun getNewCategoryCodes(): String {
        var code = ""
        // Starts from the items marked selected in the snapshot taken at load time. Because these
        // are copies, contains and remove match by equals, not by identity.
        val newCategoryList: MutableSet<Category> = categories.filter { it.isSelected }.toMutableSet()
        selectedCategories.forEach {
            if (newCategoryList.contains(it)) {
                newCategoryList.remove(it)
            }
        }
        if (newCategoryList.isNotEmpty()) {
            newCategoryList.forEach { code += "${it.code}," }
            if (code.last() == ',') code = code.dropLast(1)
        }
        return code
    }

    /**
     * Set in onCreate before any item can be clicked, since onCategoryClick uses it.
     */
    private lateinit var mainAdapter: RecyclerView.Adapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_favourite_category)

        val gridLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(ViewIds.rv_category).layoutManager = gridLayoutManager

        // Keys 0 and 1 act as view types, and each config's predicate decides which items it
        // renders.
        val mapCategoryItem = HashMap<Int, MultiTypeAdapter.ViewTypeConfig<Any, *, out BaseViewHolder<Any>>>()
        val viewTypeConfig = MultiTypeAdapter.ViewTypeConfig(
            R.layout.list_item_favourite_category,
            { it is Category },
            { _, view -> CategoryViewHolder(view, onCategoryClick) }
        )
        mapCategoryItem[0] = viewTypeConfig
        mapCategoryItem[1] = MultiTypeAdapter.ViewTypeConfig(
            R.layout.list_item_empty,
            { it is EmptyItem },
            { _, view -> ItemViewHolder(view) }
        )
        // objectList is handed to the adapter and later changed in place, so the grid follows it
        // after notifyDataSetChanged.
        mainAdapter = MultiTypeAdapter(mapCategoryItem, objectList, null)

        findViewById<RecyclerView>(ViewIds.rv_category).adapter = mainAdapter
        findViewById<RecyclerView>(ViewIds.rv_category).setHasFixedSize(true)
        // Skip makes no network call and stores the phone number through addInterestedCategoryId,
        // as a successful save does.
        findViewById<TextView>(ViewIds.btn_skip).setOnClickListener {
            sessionViewModel.addInterestedCategoryId(sessionViewModel.getPhoneNumber())
            finish()
        }
        findViewById<Button>(ViewIds.btn_continue).setOnClickListener {
            // Unsubscribing takes priority, and onSubscribeResponse then chains the subscribe
            // call. If nothing was deselected and nothing is selected, the click does nothing.
            when {
                getNewCategoryCodes().isNotEmpty() -> {
                    val accountData = sessionViewModel.getAccountData()
                    accountData?.accessToken?.let { token ->
                        categoryViewModel.launchWithLiveData(categoryViewModel.unsubscribeResult) { unsubscribeCategorySuspend(categoryViewModel, token, getNewCategoryCodes()) }
                    }
                }

                selectedCategories.isNotEmpty() -> {
                    val accountData = sessionViewModel.getAccountData()
                    accountData?.accessToken?.let { token ->
                        categoryViewModel.subscribeCategories(token, getSelectedCategoryCodes())
                    }
                }
            }
        }
    }

    private fun onCategoriesLoaded(v: Any?) {
        val response = v as CategoryListResponse?

        if (response != null) {
            // Only a response with error_number "0" and a non-empty list replaces the grid. Other
            // responses leave the current items untouched.
            if (response.error_number == "0") {
                if (!response.data?.categoryList.isNullOrEmpty()){
                    response.data?.categoryList?.let { categoryList ->
                        objectList.clear()
                        selectedCategories.clear()
                        categoryList.forEach {
                            // Only the exact string "1" counts as subscribed, so those items start
                            // selected.
                            if (it.subscribed == "1") {
                                it.isSelected = true
                                selectedCategories.add(it)
                            }
                        }
                        objectList.addAll(categoryList)
                        // Keeps separate copies of the loaded state, which getNewCategoryCodes
                        // compares against. Toggles on the displayed items are not made on these
                        // copies.
                        categories = categoryList.map { it.copy() }
                    }
                    mainAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun onSubscribeResponse(v: Any?) {
        val response = v as ActionResponse?

        if (response != null) {
            if (response.error_number == "0") {
                // After a successful unsubscribe, any remaining selection is subscribed next, and
                // onSaveResponse finishes the flow. With nothing selected, the dialog closes the
                // screen without recording the phone number.
                if (selectedCategories.isNotEmpty()) {
                    val accountData = sessionViewModel.getAccountData()
                    accountData?.accessToken?.let { token ->
                        categoryViewModel.subscribeCategories(token, getSelectedCategoryCodes())
                    }
                } else {
                    showAlertDialog(
                        getString(R.string.alert_title),
                        getString(R.string.set_favourite_category_successfully), listener = ProceedAction(this)
                    )
                }
            }
        }
    }

    private fun onSaveResponse(v: Any?) {
        val response = v as ActionResponse?

        if (response != null) {
            // Null responses or a non-"0" error_number show nothing, so the screen stays open.
            if (response.error_number == "0") {
                sessionViewModel.addInterestedCategoryId(sessionViewModel.getPhoneNumber())
                showAlertDialog(
                    getString(R.string.alert_title),
                    getString(R.string.set_favourite_category_successfully), listener = FinishActivityAction(this))
            }
        }
    }
}
