package unnamed

suspend fun NewsViewModel.getNewsDetail(newsId:String, title:String, sharingChannel:String) {
    // The repository result is posted directly, without going through awaitResult.
    newsDetailLiveData.postResult(result = repository.getNewsDetail(newsId,title,sharingChannel))
}
