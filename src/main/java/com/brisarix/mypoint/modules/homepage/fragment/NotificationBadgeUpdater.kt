/*
 * Updates HomeFragment's notification and voucher badges from an unread-count response. The unread
 * badge shows only for a count above zero.
 */
package com.brisarix.mypoint.modules.homepage.fragment

import android.view.View
import com.brisarix.mypoint.R
import com.brisarix.mypoint.network.request.response.NotificationUnreadResponse

class NotificationBadgeUpdater(private val fragment: HomeFragment) : (NotificationUnreadResponse?) -> Unit {

    override fun invoke(response: NotificationUnreadResponse?) {
        // When the response, data or unread value is null, the notification badge is left as it
        // was.
        response?.data?.unread?.toInt()?.let {
            fragment.view?.findViewById<View>(R.id.notification_badge)?.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        // A null response or null giftboxStatus counts as false, so both voucher badges are
        // hidden.
        val isVoucher = response?.data?.giftboxStatus ==true
        fragment.view?.findViewById<View>(R.id.voucher_badge_min)?.visibility = if (isVoucher) View.VISIBLE else View.GONE
        val isVouchers = response?.data?.giftboxStatus ==true
        fragment.view?.findViewById<View>(R.id.voucher_badge)?.visibility = if (isVouchers) View.VISIBLE else View.GONE
    }

}
