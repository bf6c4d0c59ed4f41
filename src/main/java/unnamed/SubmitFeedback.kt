package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.FeedbackCreateRequestBody

/** Sends the member's review (its title and content); the answer, with the review's id, goes to feedbackResult. */
class SubmitFeedback(
    private val viewModel: FeedbackViewModel,
    private val accessToken: String,
    private val title: String,
    private val content: String,
    private val deviceKey: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.feedbackResult.value = awaitResult(
            viewModel.repository.accountService.createFeedback(FeedbackCreateRequestBody(accessToken, title, content, deviceKey))
        )
    }
}
