/*
 * Fetches a test in-app campaign by id and either displays it or shows an error dialog. A shared
 * InAppRepository is created lazily and stored in InAppRepositoryProvider, and cached HTML for the
 * campaign is removed before the fetch. Self-handled payloads go straight to InAppController;
 * other payloads get a view that must pass size and orientation checks before it is shown. Any
 * exception is caught and logged.
 */
package unnamed

import android.content.Context
import android.view.View
import com.moengage.core.Logger
import com.moengage.inapp.internal.DisplayUtils
import com.moengage.inapp.internal.InAppController
import com.moengage.inapp.internal.InAppUtils
import com.moengage.inapp.internal.InAppUtils.deviceInfo
import com.moengage.inapp.internal.model.InAppViewMeta
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.repository.InAppCache
import com.moengage.inapp.internal.repository.InAppLocalSource
import com.moengage.inapp.internal.repository.InAppRemoteSource
import com.moengage.inapp.internal.repository.InAppRepository
import com.moengage.inapp.internal.repository.InAppRepositoryProvider

class ShowTestInAppTask(val context: Context, val campaignId:String) : Runnable {

    override fun run() {
        // The dialog supplies the context, campaign id and log tag used below, and shows every
        // user-facing error.
        val dialog = InAppTestDialog(context, campaignId)
        try {
            val sdkConfig = SdkConfig.getConfig()
            // If another thread stored a repository in the meantime, that one is reused rather
            // than replaced.
            val repository = InAppRepositoryProvider.repository ?: synchronized(InAppRepositoryProvider::class.java) {
                (InAppRepositoryProvider.repository
                    ?: InAppRepository(InAppLocalSource(dialog.context, sdkConfig), InAppRemoteSource(), InAppCache()))
                    .also { InAppRepositoryProvider.repository = it }
            }
            Logger.e("${dialog.TAG} show() : Executing ShowTestInAppTask.")
            // When canShowInApp returns false the task ends with no dialog and no further log.
            if (InAppUtils.canShowInApp(dialog.context)) {
                // Blank ids, including whitespace-only ones, are only logged and no request is
                // sent.
                if (dialog.campaignId.isBlank()) {
                    Logger.e("${dialog.TAG} show() : Empty campaign id. Cannot show test in-app.")
                } else {
                    // remove cached html assets so the test campaign is loaded fresh
                    val imageManager = InAppImageManager(dialog.context)
                    // Iterates a one-element set, so exactly one entry is removed; for id abc the
                    // key is "abc/html".
                    for (id in setOf(dialog.campaignId)) {
                        Logger.d("InApp_5.2.0_InAppImageManager deleteHtmlAssetsForCampaignIds() : campaignId: $id")
                        imageManager.fileStore.remove("$id/html")
                    }
                    val response = repository.fetchTestCampaign(dialog.campaignId, deviceInfo(dialog.context))
                    // A null response and a failed one both end in an error dialog with the draft
                    // id, but only a failure can show the server's own message.
                    if (response == null) {
                        dialog.showErrorDialog2(
                            "Something went wrong. Could not show in-app.\n Try again or Contact MoEngage Support. Draft-id: "
                                    + dialog.campaignId
                        )
                    } else if (!response.isSuccess) {
                        val errorMessage = response.errorMessage
                        dialog.showErrorDialog2(
                            (if (errorMessage == null || errorMessage.isEmpty())
                                "Something went wrong. Could not show in-app.\n Try again or Contact MoEngage Support."
                            else errorMessage) + "\n Draft-id: " + dialog.campaignId
                        )
                    } else {
                        val payload = response.payload
                        Logger.e("${dialog.TAG} show(): $payload")
                        // A success without a payload is only logged, so the user sees nothing.
                        if (payload == null) {
                            Logger.e("${dialog.TAG} show() : Campaign payload empty.")
                        } else if ("SELF_HANDLED" == payload.templateType()) {
                            // Self-handled templates skip view creation and all checks; a payload
                            // that is not a NativeCampaignPayload throws here and is logged by the
                            // catch below.
                            InAppController.getInstance().u(payload as NativeCampaignPayload)
                        } else {
                            val meta = InAppViewMeta(
                                DisplayUtils.screenSize(dialog.context),
                                DisplayUtils.statusBarHeight(dialog.context)
                            )
                            val view: View? = InAppController.getInstance().d(payload, meta)
                            if (view == null) {
                                Logger.e("${dialog.TAG} show() : Cannot show in-app. View creation failed.")
                                dialog.showErrorDialog2(
                                    "Something went wrong in creating the in-app view. Cannot show in-app.\nTry again or Contact MoEngage Support.\nDraft-id: "
                                            + dialog.campaignId
                                )
                            } else {
                                // Zero measure specs mean UNSPECIFIED, giving the view's natural
                                // size for the height check that follows.
                                view.measure(0, 0)
                                view.measuredWidth
                                val measuredHeight = view.measuredHeight
                                // Only height is compared: a measured height of 2400 on a
                                // 2200-pixel-high screen shows the size error instead of the
                                // in-app.
                                if (DisplayUtils.screenSize(dialog.context).height < measuredHeight) {
                                    dialog.showErrorDialog2("Created in-app exceeds screen dimensions.\n Cannot show in-app, please check and edit the in-app template on MoEngage Dashboard.")
                                } else if (!InAppUtils.isOrientationSupported(
                                        InAppUtils.currentOrientation(dialog.context),
                                        payload.supportedOrientations()
                                    )
                                ) {
                                    Logger.e("${dialog.TAG} show() : Cannot show in-app in the current orientation.")
                                    dialog.showErrorDialog2("Cannot show in-app in the current orienation")
                                } else {
                                    InAppController.getInstance().a(InAppController.getInstance().e(), view, payload, false)
                                    Logger.e("${dialog.TAG} show() : Completed executing ShowTestInAppTask.")
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast above, ends here as a log entry and no error
            // dialog is shown.
            Logger.e("${dialog.TAG} show() : ", e)
        }
    }

}
