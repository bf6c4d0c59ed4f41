package unnamed

import android.app.Activity

/** Opens what a news page's button row points at, as ads and notifications do. */
class NewsButtonHandler(private val activity: Activity) : (ButtonItem) -> Unit {
    override fun invoke(item: ButtonItem) {
        AdsLinkNavigator.handleAdsAction(activity, item.clickActionType.orEmpty(), item.clickActionParams)
    }
}
