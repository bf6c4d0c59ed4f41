/*
 * Fetches the member's liked brands page by page and takes likes back, each through
 * VoucherRepository's service. launchWithLiveData wraps every call with its LiveData, and the
 * awaited Result is set as that LiveData's value for the favourites fragments to observe.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetLikedListBody
import com.brisarix.mypoint.network.request.body.UnlikeRequestBody
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.FavouriteBrandListResponse
import com.brisarix.mypoint.network.request.response.FavouriteVoucherListResponse

/**
 * The member's likes: pages of liked vouchers and liked brands, and taking a like back.
 */
class FavouriteItemViewModel(application: Application) : BaseViewModel(application) {
    val voucherRepository = VoucherRepository(application)

    val voucherListResult = MutableLiveData<Result<FavouriteVoucherListResponse>>()
    val brandListResult = MutableLiveData<Result<FavouriteBrandListResponse>>()
    val unlikeResult = MutableLiveData<Result<ActionResponse>>()

    /** One page of 20 liked brands from offset start. */
    fun getFavouriteBrands(accessToken: String, start: Int) = launchWithLiveData(brandListResult) {
        // objectClassName BRAND asks for brand likes only; start and limit travel as strings, and
        // the fixed limit of 20 is what FavouriteBrandFragment treats as a full page.
        brandListResult.value = awaitResult(voucherRepository.service.getLikedBrandList(
            GetLikedListBody(accessToken = accessToken, objectClassName = "BRAND", start = start.toString(), limit = "20")
        ))
    }

    /**
     * The answer lands in unlikeResult; by the time this runs the row has already left the list.
     */
    fun unlike(accessToken: String, likeId: String) = launchWithLiveData(unlikeResult) {
        unlikeResult.value = awaitResult(voucherRepository.service.unlike(UnlikeRequestBody(accessToken, likeId)))
    }
}
