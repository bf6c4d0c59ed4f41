/*
 * Handles the mark-gift-box-as-seen reply. When the reply has data, its click action type (empty
 * if null) and parameter go to AdsLinkNavigator. A null reply or null data shows the generic error
 * dialog.
 */
package com.brisarix.mypoint.modules.homepage.fragment

import com.brisarix.mypoint.R
import com.brisarix.mypoint.network.request.response.MarkGiftBoxAsSeenResponse
import unnamed.AlertDialogHelper
import unnamed.AdsLinkNavigator

class MarkGiftBoxSeenHandler(private val fragment: HomeFragment) : (MarkGiftBoxAsSeenResponse?) -> Unit {

    override fun invoke(response: MarkGiftBoxAsSeenResponse?) {
        response?.data?.let { data ->
            fragment.requireActivity().also { activity ->
                AdsLinkNavigator.instance.handleAdsAction(activity, data.clickActionType ?: "", data.clickActionParam)
            }
        } ?: run {
            // The dialog uses the fragment's dialogHost and only title and error message strings,
            // with an empty third text and null listener.
            AlertDialogHelper.dialog(fragment.dialogHost, fragment.resources.getString(R.string.dialog_title), fragment.getString(R.string.common_error), "", false, null)
        }
    }

}
