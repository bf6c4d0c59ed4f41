/*
 * Runs the brand detail call for BrandDetailViewModel.loadBrandDetail. It waits on getBrandDetail
 * from the view model's brandServices and stores the wrapped result in brandDetail.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetBrandDetailBody

/** Fetches one brand's detail into the view model's brandDetail. */
class BrandDetailCoroutine(
    private val viewModel: BrandDetailViewModel,
    private val accessToken: String,
    private val brandId: String,
) {
    suspend operator fun invoke() {
        viewModel.brandDetail.value =
            awaitResult(viewModel.brandServices.getBrandDetail(GetBrandDetailBody(accessToken, brandId)))
    }
}
