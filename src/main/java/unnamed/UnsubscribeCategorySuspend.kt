package unnamed

import com.brisarix.mypoint.network.request.body.SubscribeCategoryBody

suspend fun unsubscribeCategorySuspend(
    viewModel: SetFavouriteCategoryViewModel,
    categoryId: String,
    userId: String
) {
    val result = awaitResult(
        viewModel.repository.apiService.unsubscribeCategory(
            body = SubscribeCategoryBody(
                categoryId = categoryId,
                userId = userId
            )
        )
    )

    // The request reuses SubscribeCategoryBody, and unsubscribeResult is set only after
    // awaitResult returns.
    viewModel.unsubscribeResult.value = result
}
