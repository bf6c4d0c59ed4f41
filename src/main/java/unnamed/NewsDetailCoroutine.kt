/*
 * Posts the repository's news detail for the given id to newsDetailLiveData.
 */
package unnamed

suspend fun NewsDetailViewModel.getNewsDetail(accessToken:String, newsId:String, deviceKey:String) {
    newsDetailLiveData.postValue(repository.getNewsDetail(accessToken,newsId,deviceKey))
}
