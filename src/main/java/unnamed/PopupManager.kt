/*
 * Picks server-supplied popups for the screen being opened and either shows them or schedules
 * them, from one shared instance. showPopupForScreen must run first. It stores the activity and
 * maps the screen's class name to one or two screen keys. It then keeps the popups that are inside
 * their effective date range and whose screenToShow matches, and either calls showPopup at once or
 * sets an exact alarm for later today. showPopup checks a time-of-day window and a per-screen
 * display cap held in shownCounts, shows the dialog, and can close it with PopupDismissTimer. The
 * list and counts exist only in memory.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.brisarix.mypoint.dialog.ads.AlarmPopupReceiver
import com.brisarix.mypoint.entity.ads.PopupInfo
import com.brisarix.mypoint.modules.account.checkin.CheckInActivity
import com.brisarix.mypoint.modules.account.earn.point.EarnPointActivity
import com.brisarix.mypoint.modules.account.favourite.FavouriteHostActivity
import com.brisarix.mypoint.modules.account.history.PointHistoryActivity
import com.brisarix.mypoint.modules.account.my.point.MyPointActivity
import com.brisarix.mypoint.modules.account.update.info.UpdateUserInfoActivity
import com.brisarix.mypoint.modules.cashback.CashBackActivity
import com.brisarix.mypoint.modules.homepage.fragment.HomeFragment
import com.brisarix.mypoint.modules.homepage.news.AllNewsActivity
import com.brisarix.mypoint.modules.topup.view.TopupActivity
import com.brisarix.mypoint.modules.voucher.activity.AllHotVoucherActivity
import com.brisarix.mypoint.modules.voucher.myvoucher.MyVoucherActivity
import java.util.Calendar

class PopupManager private constructor() {

    /**
     * This is the last activity passed to showPopupForScreen. showPopup does nothing while it is
     * null, and alarms are scheduled through it.
     */
    var activity: FragmentActivity? = null

    val popupInfoList: ArrayList<PopupInfo> by lazy { ArrayList<PopupInfo>() }
    private var alarmManager: AlarmManager? = null
    /**
     * Counts are kept per screenToShow string, not per popup, so popups with the same screenToShow
     * share one cap. Nothing in this class clears the counts.
     */
    private val shownCounts: HashMap<String, Int> by lazy { HashMap<String, Int>() }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private var defaultScreen = ""

    fun showPopupForScreen(context: FragmentActivity, `class`: String) {
        this.activity = context
        // The activity is stored before this check, so a later showPopup call can use it even when
        // this call stops here.
        if (popupInfoList.isEmpty() || context.isFinishing) return
        val isHome = `class` == HomeFragment::class.java.name
        var screenStr = ""
        var screenStr2 = ""

        // Only the first matching branch runs. A class that is not listed leaves screenStr empty,
        // which skips every popup. defaultScreen is private and only ever empty here, so
        // AccountFragment ends the same way.
        when {
            (isHome) -> screenStr = "APP_SCREEN_HOME"
            (`class` == UpdateUserInfoActivity::class.java.name)
            -> screenStr = "APP_SCREEN_WORKER_PROFILE"
            (`class` == InviteFriendFragment::class.java.name)
            -> screenStr = "APP_SCREEN_CUSTOMER_INVITE_FRIEND"
            (`class` == MyVoucherActivity::class.java.name)
            -> screenStr = "APP_SCREEN_MY_PURCHASE_ITEMS"
            (`class` == EarnPointActivity::class.java.name)
            -> screenStr = "APP_SCREEN_ACHIEVEMENT"
            (`class` == VoucherHostFragment::class.java.name)
            -> screenStr = "APP_SCREEN_PRODUCT_VOUCHER"
            (`class` == ExchangePrepaidCardFragment::class.java.name)
            -> screenStr = "APP_SCREEN_PRODUCT_MOBILE_CARD"
            (`class` == UpdateUserInfoActivity::class.java.name)
            -> screenStr = "APP_SCREEN_WORKER_PROFILE"
            (`class` == TransferPointActivity::class.java.name)
            -> screenStr = "APP_SCREEN_CUSTOMER_TRANSFERT_POINT"
            (`class` == CheckInActivity::class.java.name)
            -> screenStr = "APP_SCREEN_CUSTOMER_DAILY_CHECKIN"
            (`class` == AccountFragment::class.java.name)
            -> screenStr = defaultScreen
            (`class` == PointHistoryActivity::class.java.name)
            -> screenStr = "APP_SCREEN_POINT_HISTORY"
            (`class` == CashBackActivity::class.java.name)
            -> screenStr = "APP_SCREEN_POINTBACK"
            (`class` == BrandHostFragment::class.java.name)
            -> screenStr = "APP_SCREEN_BRAND_LIST"
            (`class` == AllNewsActivity::class.java.name)
            -> screenStr = "APP_SCREEN_NEWS"
            (`class` == FavouriteHostActivity::class.java.name)
            -> {
                // This screen matches popups aimed at either the voucher-likes key or the
                // brand-likes key.
                screenStr = "APP_SCREEN_PRODUCT_VOUCHER_LIKES"
                screenStr2 = "APP_SCREEN_BRAND_LIKES"
            }
            (`class` == AllHotVoucherActivity::class.java.name)
            -> screenStr = "APP_SCREEN_PREFERENTIAL_HOT_LIST"
            (`class` == MyPointActivity::class.java.name)
            -> screenStr = "APP_SCREEN_MEMBERSHIP_LEVEL"
            (`class` == TopupActivity::class.java.name)
            -> screenStr = "APP_SCREEN_PRODUCT_MOBILE_TOPUP"
        }

        if (screenStr.isNotEmpty()) {
            popupInfoList.forEach {
                val sDay = it.effectiveFromDate?.let { effectiveFromDate ->
                    effectiveFromDate.toDate(
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
                val eDay = it.effectiveToDate?.let { effectiveToDate ->
                    effectiveToDate.toDate(
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
                val today = DateTimeUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss").toDate(
                    "yyyy-MM-dd HH:mm:ss"
                )
                // Both date bounds are exclusive, so a popup is not offered at the exact start or
                // end instant of its effective range, nor when a bound is missing.
                if (sDay != null && eDay != null && today.after(sDay) && today.before(eDay)) {
                    // contains is a substring test, so a screenToShow of
                    // APP_SCREEN_PRODUCT_VOUCHER_LIKES also matches the key
                    // APP_SCREEN_PRODUCT_VOUCHER. One string can also name several screens.
                    if (it.screenToShow?.contains(screenStr) == true || (screenStr2.isNotEmpty() && it.screenToShow?.contains(
                            screenStr2
                        ) == true)
                    ) {
                        // Without a schedule time the popup goes straight to showPopup, which
                        // still applies its own window and cap.
                        if (it.scheduleAtTime.isNullOrEmpty()) {
                            showPopup(it)
                        } else {
                            // scheduleAtTime is read as hour:minute on today's date with seconds
                            // zeroed, so "14:30" gives today at 14:30:00. A part that is not a
                            // number, or a string with no colon, throws here.
                            val alarmTime =
                                it.scheduleAtTime?.split(":")?.let { timeStr ->
                                    Calendar.getInstance()
                                        .apply {
                                            set(
                                                Calendar.HOUR_OF_DAY,
                                                timeStr.first().toInt()
                                            )
                                            set(
                                                Calendar.MINUTE,
                                                timeStr[1].toInt()
                                            )
                                            set(Calendar.SECOND, 0)
                                        }
                                }
                            if (alarmTime != null) {
                                val currentTime =
                                    Calendar.getInstance().apply {
                                        set(Calendar.SECOND, 0)
                                    }
                                // A time already reached today, including the current minute, is
                                // not scheduled, and nothing moves it to the next day.
                                if (alarmTime.time.after(currentTime.time))
                                    activity?.let { res ->
                                        // Check if we have Internet connection
                                        val cManager =
                                            res.getSystemService(
                                                Context.CONNECTIVITY_SERVICE
                                            ) as ConnectivityManager
                                        val anInfo =
                                            cManager.activeNetworkInfo
                                        // Scheduling also needs a network that is connected or
                                        // connecting right now. Without one, the popup is skipped
                                        // and is not retried.
                                        if (anInfo != null && anInfo.isConnectedOrConnecting) {
                                            if (alarmManager == null) {
                                                alarmManager =
                                                    res.getSystemService(
                                                        Context.ALARM_SERVICE
                                                    ) as AlarmManager
                                            }
                                            val alarmIntent =
                                                Intent(
                                                    res,
                                                    AlarmPopupReceiver::class.java
                                                )
                                            // The PopupInfo goes into a Bundle under its class
                                            // name, and that Bundle is added under the same name.
                                            // A reader must therefore get the Bundle first and
                                            // then the parcelable inside it.
                                            alarmIntent.putExtra(
                                                PopupInfo::class.java.name,
                                                Bundle().apply {
                                                    putParcelable(
                                                        PopupInfo::class.java.name,
                                                        it
                                                    )
                                                }
                                            )

                                            // The request code keeps alarms apart. Popups with the
                                            // same numeric id, or with a missing or non-numeric id
                                            // (all become 0), share one PendingIntent. In that
                                            // case FLAG_UPDATE_CURRENT puts in the newer extras
                                            // and setExact replaces the earlier alarm.
                                            val pendingIntent =
                                                PendingIntent.getBroadcast(
                                                    res,
                                                    (it.id?.toIntOrNull()
                                                        ?: 0), alarmIntent,
                                                    PendingIntent.FLAG_UPDATE_CURRENT
                                                )
                                            // RTC_WAKEUP fires at the wall-clock time and can wake
                                            // the device.
                                            alarmManager?.setExact(
                                                AlarmManager.RTC_WAKEUP,
                                                alarmTime.timeInMillis,
                                                pendingIntent
                                            )
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Relies on the activity stored by showPopupForScreen. Before that first call, it returns
     * without doing anything.
     */
    fun showPopup(popupInfo: PopupInfo) {
        if (activity != null) {
            val startTime = DateTimeUtil.currentTime.toDate(
                "HH:mm:ss"
            )
            val sHour =
                popupInfo.hourStartInDay?.toDate(
                    "HH:mm:ss"
                )
            val sHourMinute =
                popupInfo.hourStopInDay?.toDate(
                    "HH:mm:ss"
                )
            var isAfter = false
            // The time-of-day window is exclusive at both ends. A window that crosses midnight,
            // such as 22:00:00 to 02:00:00, never opens, because no time is both after the start
            // and before the stop. Nor does a window without a start or a stop.
            if (sHour != null && sHourMinute != null && startTime.after(sHour)) {
                isAfter = startTime.before(sHourMinute)
            }
            if (isAfter) {
                // timeToShow is the cap per screenToShow value, and a missing or non-numeric value
                // gives 0, so the popup never shows. With "2" the count goes to 1, then 2, and the
                // third call stops at this check.
                val maxTime = popupInfo.timeToShow?.toIntOrNull()
                    ?: 0
                // A null screenToShow reads as 0 here and is never counted below, so for such a
                // popup the cap never closes.
                val lastValue = shownCounts[popupInfo.screenToShow]

                if ((lastValue ?: 0) < maxTime) {
                    // The count goes up before the dialog is shown, so a show that is skipped or
                    // fails still uses up one of the allowed times.
                    popupInfo.screenToShow?.let { it1 ->
                        val currentValue = shownCounts[it1]
                        if (currentValue == null) {
                            shownCounts[it1] = 1
                        } else {
                            val newValue = currentValue.plus(1)
                            shownCounts[it1] = newValue
                        }
                    }
                    val popup =
                        PopupAdDialog(
                            activity!!,
                            false,
                            popupInfo
                        )
                    try {
                        // Nothing is shown if this dialog is already up or the activity is
                        // finishing. A bad window token is caught and printed instead of being
                        // thrown.
                        if (!popup.dialog.isShowing && !popup.activity.isFinishing) {
                            popup.dialog.show()
                        }
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // timeCountDown is taken as seconds, so 5 gives a 5000 ms timer. The timer
                    // starts even when the dialog was not shown.
                    popupInfo.timeCountDown?.let { timeCountDown ->
                        PopupDismissTimer(
                            popup,
                            timeCountDown.toInt() * 1000L
                        ).start()
                    }
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: PopupManager? = null

        /**
         * The volatile field lets the unlocked first check see an instance that another thread has
         * finished building.
         */
        fun getInstance(): PopupManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = PopupManager()
                    }
                }
            }
            return instance as PopupManager
        }
    }


    /**
     * Ticks once a second but does nothing on a tick. Only onFinish acts, by dismissing the given
     * dialog.
     */
    private class PopupDismissTimer(
        private val popupAdDialog: PopupAdDialog,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            popupAdDialog.dismissDialog()
        }
    }
}
