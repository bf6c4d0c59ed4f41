/*
 * Builds an achievement-list request for the given customer, awaits the account service call, and
 * passes the outcome to the view model's result.
 */
package unnamed

import com.brisarix.mypoint.network.request.body.AchievementListRequestBody

suspend fun AchievementViewModel.getAchievementList(customerId: String) {
    val achievementListRequestBody = AchievementListRequestBody(customer_id = customerId)
    result.j(awaitResult(repository.accountService.getAchievementList(achievementListRequestBody)))
}
