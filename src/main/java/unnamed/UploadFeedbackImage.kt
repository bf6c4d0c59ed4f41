package unnamed

import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.FeedbackAddImageRequestBody

/** Attaches one image (a data URI) to a sent review; the answer goes to statusResult. */
class UploadFeedbackImage(
    private val viewModel: FeedbackViewModel,
    private val accessToken: String,
    private val feedbackId: String,
    private val imageData: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = awaitResult(
            viewModel.repository.accountService.addFeedbackImage(FeedbackAddImageRequestBody(accessToken, feedbackId, imageData))
        )
        // statusResult keeps only its latest answer for a stopped screen, so successes are counted here.
        if ((result as? Result.Success)?.data?.error_number == "0") viewModel.uploadCount++
        viewModel.statusResult.value = result
    }
}
