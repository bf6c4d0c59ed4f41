/*
 * Fetches the FAQ category of the news list for the given page, size and language, awaits the
 * service call and posts the result to newsListLiveData.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetNewsListBody

suspend fun MyPointIntroViewModel.getFaqList(
    accessToken: String,
    pageIndex: String,
    pageSize: String,
    language: String
) {
    GetNewsListBody(accessToken, "FAQ", pageIndex, pageSize, language)
        .let { awaitResult(newsRepository.service.getNewsList(it)) }
        .also { newsListLiveData.postValue(it) }
}
