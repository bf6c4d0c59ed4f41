/*
 * Lets the user pick a brand to filter vouchers and returns the choice to the calling activity. On
 * start it asks the view model for the available brands using the session's access token, and the
 * observer fills the adapter with the returned list. Tapping a row sets a result with the brand id
 * and name and finishes. Row 0 returns the "all" string for both values instead.
 */
package com.brisarix.mypoint.modules.voucher.myvoucher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.network.request.response.MyAvailableBrandResponse
import kotlinx.android.synthetic.main.activity_my_voucher_filter.*
import unnamed.BrandFilterAdapter
import unnamed.VoucherViewModel
import unnamed.getAvailableBrand

class MyVoucherFilterActivity : BaseActivity() {

    private val viewModel: VoucherViewModel by viewModels()
    private val adapter = BrandFilterAdapter()
    /**
     * This class never changes this value, so it stays 0 and marks the "all" row.
     */
    private var selectedBrandPosition: Int = 0
    private lateinit var brandData: ArrayList<Brand>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_voucher_filter)

        adapter.onItemClickListener = View.OnClickListener {
            // The layout position maps to brands after the offset, so tapping the third row gives
            // 2 and reads brandData[1].
            val position = rvVoucherFilter.getChildLayoutPosition(it)

            // The "all" choice sends the same resource string as both the key and the name.
            val brandId = resources.getString(R.string.voucher_filter_all_string)
            val brandName = resources.getString(R.string.voucher_filter_all_string)

            if (position != selectedBrandPosition) {
                // The first row is the "all" entry, so brand rows are shifted by one
                Intent().apply {
                    putExtra("SELECTED_ITEM_FILTER_KEY", "${brandData[position - 1].brandId}")
                    putExtra("SELECTED_ITEM_FILTER_NAME", "${brandData[position - 1].brandName}")
                }.also {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }

            } else {
                Intent().apply {
                    putExtra("SELECTED_ITEM_FILTER_KEY", brandId)
                    putExtra("SELECTED_ITEM_FILTER_NAME", brandName)
                }.also {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            }
        }

        // Starts as an empty list and is replaced only by a successful, non-empty response.
        brandData = ArrayList()

        viewModel.availableBrands.observe(this) {
            startFlow(it) {
                it as MyAvailableBrandResponse?
                if (it?.error_number == "0") {
                    // The adapter is attached only here, so an empty brand list leaves the
                    // recycler with no adapter and no rows.
                    if (!it.data?.brandList.isNullOrEmpty()) {
                        brandData = it.data?.brandList as ArrayList<Brand>
                        adapter.listBrand = brandData

                        rvVoucherFilter.adapter = adapter
                    }
                } else {
                    // Shown for any error_number other than "0", including a null response.
                    helper.show(
                        resources.getString(R.string.dialog_title),
                        it?.error_message,
                        ""
                    )
                }
            }
        }

        rvVoucherFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvVoucherFilter.setHasFixedSize(true)

        // No request is sent when the account data or its access token is null, so no brand rows
        // appear.
        val accountData = sessionManager.getAccountData()
        accountData?.let {
            it.accessToken?.let { accessToken ->
                viewModel.launchWithLiveData(viewModel.availableBrands) { viewModel.getAvailableBrand(accessToken) }
            }
        }
    }
}
