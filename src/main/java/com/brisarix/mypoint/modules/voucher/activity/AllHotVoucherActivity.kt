/*
 * Shows a vertical list of hot vouchers, filled either from a voucher list passed in the launching
 * intent or from pages fetched over the network. onCreate puts a VoucherAdapter inside a
 * LoadMoreAdapter and, when no list was passed, shows eight Loading placeholders and asks for the
 * first page. Each request goes through the view model's voucherResponseLiveData, and the observer
 * registered in initViews passes every result to handleSearchState. handleSearchState replaces the
 * placeholders or extends the list, and decides whether paging goes on.
 */
package com.brisarix.mypoint.modules.voucher.activity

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
import com.brisarix.mypoint.entity.Loading
import com.brisarix.mypoint.entity.Voucher
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import unnamed.AlertDialogHelper
import com.brisarix.mypoint.entity.Result as ApiResult2
import unnamed.HotVoucherActivityCallback
import unnamed.getHotVoucherList
import unnamed.LoadMoreAdapter
import unnamed.VoucherAdapter
import unnamed.VoucherSearchViewModel

class AllHotVoucherActivity : BaseActivity() {
    lateinit var adapter: VoucherAdapter
    lateinit var adapterWrapper: LoadMoreAdapter
    var vouchers: List<Voucher>? = null
    private var categoryName: String = ""
    private val viewModel: VoucherSearchViewModel by viewModels()
    private val errorDialog: AlertDialogHelper by lazy { AlertDialogHelper(this) }

    /**
     * A null voucher, or one without an id, is ignored; otherwise the detail screen opens with the
     * "AVAILABLE_VOUCHER_TYPE" type and no further argument.
     */
    private val voucherClickHandler: (Voucher?) -> Unit = { voucher ->
        voucher?.id?.let {
            val intent = DetailVoucherActivity.createIntent(this, it, "AVAILABLE_VOUCHER_TYPE", null)
            startActivity(intent)
        }
    }

    fun onRetryClick(view: View){
        loadNextPage()
    }

    /**
     * The 20-item threshold below acts as the page size. A full page of 20 leaves paging open,
     * while a short page of, say, 12 resets the load state so no further page is asked for.
     */
    private fun handleSearchState(mv: ApiResult2<SearchVoucherResponse>) {
        when(mv){
            is ApiResult2.Success -> {
                if(mv.data.error_number == "0"){
                    val vouchers = mv.data.data?.voucherList
                    if(!vouchers.isNullOrEmpty()) {
                        // Check if we are replacing the loading item or adding to an existing list
                        if (adapter.hasLoadingItem()) {
                            adapter.items.clear() // Clear the loading item
                            adapter.items.addAll(vouchers)
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.setVouchers(vouchers)
                        }
                        // If there may be more items, set isLoading to false.
                        // If it's the last page, reset the load state.
                        if (vouchers.size >= 20) {
                            adapterWrapper.isLoading = false
                        } else {
                            adapterWrapper.resetLoadState()
                        }
                    } else {
                        if (adapter.hasLoadingItem()) {
                            adapter.items.clear()
                            adapter.notifyDataSetChanged()
                        }
                        // An empty page ends paging.
                        adapterWrapper.resetLoadState()
                    }
                }else{
                    // A nonzero error number is treated like a failure. Placeholders are removed
                    // first, so isEmpty then reflects only real vouchers.
                    if (adapter.hasLoadingItem()) {
                        adapter.items.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // With nothing to show, the user gets the error dialog and paging stops. With
                    // vouchers already shown, the wrapper is put back into its loading state
                    // instead.
                    if(adapter.isEmpty()){
                        errorDialog.show(this.resources.getString(R.string.dialog_title), this.getString(R.string.common_error), "")
                        adapterWrapper.resetLoadState()
                    }else {
                        adapterWrapper.startLoading()
                    }
                }
            }
            is ApiResult2.Error ->{
                // A failed call shows the dialog only when the list is empty, and leaves the load
                // state as it was.
                if(adapter.isEmpty()){
                    errorDialog.show(this.resources.getString(R.string.dialog_title), this.getString(R.string.common_error), "")
                }
            }
            // Nothing to do here, since the placeholders put in by onCreate already stand for the
            // loading state.
            ApiResult2.Loading ->{

            }
        }
    }


    /**
     * Also called by the retry listener through onRetryClick. A missing account sends an empty
     * access token.
     */
    fun loadNextPage() {
        val s = sessionManager.getAccountData()
        // Number of vouchers already shown in the list
        val loadedCount = adapter.items.count { it is Voucher }

        viewModel.launchWithLiveData(
            viewModel.voucherResponseLiveData
        ) { getHotVoucherList(viewModel, s?.accessToken ?: "", loadedCount) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_by_category)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val linearLayoutManager = LinearLayoutManager(
            /* context = */ this,
            /* orientation = */ RecyclerView.VERTICAL,
            /* reverseLayout = */ false
        )

        findViewById<RecyclerView>(R.id.rv_all_voucher).layoutManager = linearLayoutManager
        val adapter = VoucherAdapter(voucherClickHandler)
        this.adapter = adapter
        val loadMoreAdapter = LoadMoreAdapter(adapter)
        // Scroll-triggered loads go through HotVoucherActivityCallback, and the footer's retry
        // button goes through onRetryClick.
        loadMoreAdapter.setLoadMoreListener(HotVoucherActivityCallback(this))
        loadMoreAdapter.setRetryListener { view ->
            onRetryClick(view)
        }
        this.adapterWrapper = loadMoreAdapter
        findViewById<RecyclerView>(R.id.rv_all_voucher).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_all_voucher).adapter = this.adapterWrapper

        val extras = intent.extras

        vouchers = extras?.getParcelableArrayList("hot_voucher_data")

        // The !! throws when the category name extra is missing; createIntent always sets it.
        categoryName = intent.extras?.getString("category_name_extra")!!
        setTitleText(categoryName)
        // A passed-in list is shown as it is, and the load state is reset the same way as after a
        // last page.
        if (!vouchers.isNullOrEmpty()) {
            adapterWrapper.resetLoadState()
            // The cast holds because getParcelableArrayList returns an ArrayList.
            adapter.setVouchers(vouchers as ArrayList<Voucher>)
        } else {
            adapter.items.clear()
            // These placeholders stay until handleSearchState clears them on the first result.
            adapter.items.addAll(arrayOf<Loading>(Loading(),Loading(),Loading(),Loading(),Loading(),Loading(),Loading(),Loading()))
            adapter.notifyDataSetChanged()

            loadNextPage()
            adapterWrapper.loadState = 0
            // the first page is asked for above: the footer asks for no second one
            adapterWrapper.isLoading = true
        }
    }

    override fun initViews() {
        // The observer is bound to this activity's lifecycle, so results are handled only while it
        // is started.
        viewModel.voucherResponseLiveData.observe(this) {
            handleSearchState(it)
        }
    }

    companion object {
        /**
         * categoryCode carries the voucher list. It is stored under "hot_voucher_data" and read
         * back in onCreate, where a null or empty list triggers a network load.
         */
        fun createIntent(context: Context, categoryCode: ArrayList<Voucher>, categoryName: String): Intent {
            val intent = Intent(context, AllHotVoucherActivity::class.java)
            val bundle = Bundle()
            bundle.putString("category_name_extra", categoryName)
            bundle.putParcelableArrayList("hot_voucher_data", categoryCode)
            intent.putExtras(bundle)
            return intent
        }
    }
}
