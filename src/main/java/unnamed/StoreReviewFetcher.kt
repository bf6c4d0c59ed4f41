/*
 * Fetches one page of store reviews with a fixed set of filters and hands the reply to the view
 * model. The caller supplies the filters when it constructs the fetcher, then invokes it from a
 * coroutine.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CustomerReviewGetListBody

class StoreReviewFetcher(
    private val viewModel: StoreViewModel,
    private val storeId: String,
    private val sortOrder: String,
    private val keyword: String,
    private val startDate: String,
    private val endDate: String,
    private val filter: String,
) {

    /**
     * The filters go into CustomerReviewGetListBody in the order declared above. The awaited reply
     * is published through reviewListResult.setValue.
     */
    suspend operator fun invoke() {
        // run makes accountService the receiver, so getStoreReviews is resolved on that service.
        viewModel.repository.accountService.run {

            // The call suspends until awaitResult returns, and only then is the reply set, so
            // nothing is published while the request is pending.
            awaitResult(getStoreReviews(
                CustomerReviewGetListBody(
                    storeId,
                    sortOrder,
                    keyword,
                    startDate,
                    endDate,
                    filter
                )
            )).run(viewModel.reviewListResult::setValue)
        }
    }
}
