/*
 * Applies a hot-brand list result to HomeFragment when run. It fills the brand adapter and shows
 * its group when there are items, and hides the group otherwise.
 */
package com.brisarix.mypoint.modules.homepage.fragment

import android.view.View
import androidx.constraintlayout.widget.Group
import com.brisarix.mypoint.R
import com.brisarix.mypoint.network.request.response.HotBrandListResponse
import unnamed.ApiResult2

class AccumulatedBrandUpdater(private val result: ApiResult2<HotBrandListResponse>, private val fragment: HomeFragment) : Runnable {

    override fun run() {
        // The cast assumes a Success result, and any other ApiResult2 throws here, so this must
        // only be posted for successful results.
        result as ApiResult2.Success
        val response = result.data as HotBrandListResponse

        if (response.data.items.isNotEmpty()) {
            fragment.run {
                // The shimmer stops only in the non-empty branch.
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
                acccumulatedBrandAdapter.items = response.data.items
                acccumulatedBrandAdapter.notifyDataSetChanged()
                view?.findViewById<Group>(R.id.group_accumulated_brand)?.visibility = View.VISIBLE
            }
        } else {
            fragment.view?.findViewById<Group>(R.id.group_accumulated_brand)?.visibility = View.GONE
        }
    }

}
