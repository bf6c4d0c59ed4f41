/*
 * Sends the access token and category codes in a SubscribeCategoryBody to the service's
 * unsubscribeCategory, then stores the awaited result in unsubscribeResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.SubscribeCategoryBody

suspend fun unsubscribeCategorySuspend(
    viewModel: CategoryViewModel,
    accessToken: String,
    categoryCodes: String
) {
    val result = awaitResult(
        viewModel.repository.service.unsubscribeCategory(
            body = SubscribeCategoryBody(
                accessToken = accessToken,
                categoryCodes = categoryCodes
            )
        )
    )

    viewModel.unsubscribeResult.value = result
}
