package unnamed

import com.brisarix.mypoint.network.request.body.CustomerReviewRequestBody

suspend fun submitStoreReview(
    viewModel: StoreViewModel,
    storeId: String,
    userId: String,
    content: String,
    title: String,
    rating: Int
) {
    // Builds the request and suspends until it completes; the result is stored in reviewResult
    // unchanged.
    val body = CustomerReviewRequestBody(
        storeId,
        userId,
        content,
        title,
        rating
    )
    val result = viewModel.repository.accountService.customerReview(body).awaitResult()
    viewModel.reviewResult.value = result
}
