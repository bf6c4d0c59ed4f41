package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CustomerReviewRequestBody

suspend fun submitStoreReview(
    viewModel: StoreViewModel,
    storeId: String,
    userId: String,
    content: String,
    title: String,
    rating: Int
) {
    // Builds the request and suspends until it completes; the result is stored in submitResult
    // unchanged.
    val body = CustomerReviewRequestBody(
        storeId,
        userId,
        content,
        title,
        rating
    )
    val result = awaitResult(viewModel.repository.accountService.customerReview(body))
    viewModel.submitResult.value = result
}
