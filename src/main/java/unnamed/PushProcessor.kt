/*
 * Decides whether and when a triggered campaign's notification is shown. A campaign with a
 * positive delivery delay is scheduled through AlarmManager as a broadcast to RttReceiver carrying
 * its id, payload and offline flag. processCampaignPayload looks a campaign up by id, drops it if
 * it has expired, attaches the payload and routes it to the offline or online path. The offline
 * path checks the stored do-not-disturb window and the showOffline flag and tags the payload. Both
 * paths end in updateDisplayStats, which hands the payload to PushHelper and records the show time
 * and count. The CampaignManager and PushHelper singletons are created lazily under a lock.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties as AnalyticsEvent
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.core.internal.utils.MoEUtils.getPendingIntentBroadcast
import com.moengage.core.internal.utils.isEventTrackerEmptyOrNull
import com.moengage.core.internal.utils.logWithLoggerSdk
import com.moengage.rtt.internal.CampaignManager
import com.moengage.rtt.internal.CampaignManagerHolder
import com.moengage.rtt.internal.model.DndTime
import com.moengage.rtt.internal.model.TriggerCampaign as Campaign
import com.moengage.rtt.internal.repository.ApiManager
import com.moengage.rtt.internal.repository.CampaignMapper
import com.moengage.rtt.internal.RttReceiver
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONObject
import unnamed.StringUtil.concatBuilder
import unnamed.StringUtil.logErrorBuilder
import unnamed.StringUtil.logExceptionBuilder

class PushProcessor {
	private val tag = "RTT_1.2.00_PushProcessor"

	fun processOfflineNotification(context: Context, campaign: Campaign) {
		try {
			// The delay is in milliseconds because it is added to currentTimeMillis when the alarm
			// is set. For example, a delay of 60000 fires one minute later.
			if (campaign.deliveryControl.delay > 0) {
				scheduleNotification(context, campaign, true)
			} else {
				showOfflineNotification(context, campaign)
			}
		} catch (e: Exception) {
			logExceptionBuilder(StringBuilder(), tag, " processOfflineNotification() : ", e)
		}
	}

	fun scheduleNotification(context: Context, campaign: Campaign, isOffline: Boolean) {
		try {
			"$tag scheduleNotification() : Scheduling Notification $campaign".logWithLoggerSdk()

			if (campaign.payload == null) {
				return
			}

			// A DT_CAMPAIGN_SCHEDULED event with the campaign id is tracked before the alarm is
			// set.
			val eventBuilder = AnalyticsEvent()
			eventBuilder.addAttribute("campaign_id", campaign.campaignId)
			eventBuilder.build()
			MoEHelper.b(context)
				.n("DT_CAMPAIGN_SCHEDULED", eventBuilder)

			val intent = Intent(context, RttReceiver::class.java)
			intent.action = "MOE_ACTION_SHOW_NOTIFICATION"
			intent.putExtra("MOE_CAMPAIGN_ID", campaign.campaignId)
			intent.putExtra(
				"MOE_NOTIFICATION_PAYLOAD",
				campaign.payload.toString()
			)
			intent.putExtra("isOffline", isOffline)
			// The request code is the current time truncated to an Int, so it varies from one call
			// to the next.
			val pendingIntent = getPendingIntentBroadcast(
				context,
				System.currentTimeMillis().toInt(),
				intent
			)

			(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
				.set(
					AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + campaign.deliveryControl.delay,
					pendingIntent
				)
		} catch (e: Exception) {
			logExceptionBuilder(StringBuilder(), tag, " scheduleNotification() : ", e)
		}
	}

	fun processCampaignPayload(
		context: Context,
		campaignId: String,
		payloadString: String,
		isOffline: Boolean
	) {
		// An id or payload string that is empty or missing ends the call without touching the
		// repository.
		if (campaignId.isEventTrackerEmptyOrNull()
			|| payloadString.isEventTrackerEmptyOrNull()
		) {
			return
		}
		val campaignManager = getCampaignManager(context)
		val campaign = campaignManager.localRepository.getCampaignById(campaignId)

		if (campaign != null) {
			// If the timestamp has crossed the expiry date, do not show the push.
			// Return.
			if (campaign.expiryTime < System.currentTimeMillis()) {
				return
			}
			// Update the campaign with the payload.
			campaign.payload = JSONObject(payloadString)
			if (isOffline) {
				showOfflineNotification(context, campaign)
			} else {
				updateDisplayStats(context, campaign)
			}
		}
	}

	private fun showOfflineNotification(context: Context, campaign: Campaign) {
		"$tag showOfflineNotification() : Will try to show notification offline. $campaign".logWithLoggerSdk()
		if (campaign.payload == null) {
			return
		}
		// The current hour and minute are read in GMT, so the do-not-disturb start and end times
		// are compared as GMT clock times.
		val dndTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
		val campaignManager = getCampaignManager(context)
		val dndTimeFromMeta = campaignManager.localRepository.getDndTime()

		val shouldShowInDnd =
			!isInDndWindow(
				dndTimeFromMeta,
				dndTime.get(Calendar.HOUR_OF_DAY),
				dndTime.get(Calendar.MINUTE)
			)

		// Nothing is shown if the payload has no keys, if showOffline is false, or if the current
		// time falls inside the do-not-disturb window.
		if ((campaign.payload?.length() ?: 0) == 0
			|| !campaign.deliveryControl.showOffline || !shouldShowInDnd
		) {
			return
		}

		campaign.payload?.put("shownOffline", true)
		// Make changes to Campaign Payload to inform that campaign was shown offline
		val campaignId = campaign.payload?.optString("gcm_campaign_id", null)
		if (campaignId != null) {
			campaign.payload?.put(
				"gcm_campaign_id",
				concatBuilder(campaignId, "DTSDK").append(MoEUtils.campaignIdSuffix()).toString()
			)
			val eventBuilder = AnalyticsEvent()
			eventBuilder.addAttribute("gcm_campaign_id", campaignId)
			eventBuilder.build()
			MoEHelper.b(context).n("NOTIFICATION_OFFLINE_MOE", eventBuilder)

			updateDisplayStats(context, campaign)
		}
	}

	fun showNotification(
		context: Context,
		campaign: Campaign,
		isOnlineNotification: Boolean,
		reason: Int
	) {
		"$tag showNotification() : $campaign".logWithLoggerSdk()

		if (campaign.payload == null) {
			logErrorBuilder(StringBuilder(), tag, " showNotification() : Campaign payload is null or empty")
			return
		}

		// On the online path a delayed campaign is scheduled with isOffline set to false instead
		// of being shown now.
		if (campaign.deliveryControl.delay > 0) {
			scheduleNotification(context, campaign, false)
			return
		}

		updateDisplayStats(context, campaign)
	}

	private fun updateDisplayStats(context: Context, campaign: Campaign) {
		val pushPayload = MoEUtils.jsonToBundle(campaign.payload)
		if (pushPayload != null) {
			// The instance is checked again inside the lock, so threads that race here still end
			// up sharing one PushHelper.
			val pushHelper = PushHelper.instance
				?: synchronized(PushHelper::class.java) {
					(PushHelper.instance ?: PushHelper()).also {
						PushHelper.instance = it
					}
				}
			pushHelper.handlePushPayload(context, pushPayload)
			val campaignManager = getCampaignManager(context)
			val nowEpoch = System.currentTimeMillis()
			// The show time is stored both repository-wide and on the campaign's state. The show
			// count is then incremented and the campaign is persisted.
			campaignManager.localRepository.storeLastShowTime(nowEpoch)
			campaign.state.lastShowTime = nowEpoch
			campaign.state.showCount = campaign.state.showCount + 1
			campaignManager.localRepository.updateCampaign(campaign)
		}
	}

	// returns the boolean value based on the current time, and silent period.
	private fun isInDndWindow(
		dndTime: DndTime,
		currentHour: Int,
		currentMinute: Int
	): Boolean {
		var fromHours = 0
		var fromMinutes = 0
		var toHours = 0
		var toMinutes = 0

		val fromTime = dndTime.startTime
		val toTime = dndTime.endTime

		// Times are HHMM numbers. A value of -1, both times zero, or equal start and end all mean
		// there is no window.
		if (toTime == -1L
			|| fromTime == -1L
			|| (fromTime == 0L && toTime == 0L)
			|| toTime == fromTime
		) {
			return false
		}

		if (fromTime != 0L) {
			// For example, 2230 splits into 22 hours and 30 minutes.
			fromHours = fromTime.toInt() / 100
			fromMinutes = fromTime.toInt() % 100
		}

		if (toTime != 0L) {
			toHours = toTime.toInt() / 100
			toMinutes = toTime.toInt() % 100
		}

		// A start hour later than the end hour wraps past midnight. For a window of 2230 to 0700,
		// 23:15 matches because 22 < 23, 03:00 matches because 7 > 3, and 22:10 fails the minute
		// check. When the hours are equal, only minutes within that single hour match.
		return if (fromHours > toHours) {
			(fromHours < currentHour || toHours > currentHour
					|| fromHours == currentHour && currentMinute >= fromMinutes
					|| toHours == currentHour && currentMinute <= toMinutes)
		} else if (fromHours < toHours) {
			(currentHour > fromHours && currentHour < toHours
					|| fromHours == currentHour && currentMinute >= fromMinutes
					|| toHours == currentHour && currentMinute <= toMinutes)
		} else {
			(fromHours == toHours && currentHour == fromHours
					&& currentMinute >= fromMinutes && currentMinute <= toMinutes)
		}
	}

	/**
	 * A second null check inside the lock keeps racing threads from creating two managers. The one
	 * that is built is stored in the holder for later calls.
	 */
	private fun getCampaignManager(context: Context): CampaignManager = CampaignManagerHolder.instance
		?: synchronized(CampaignManagerHolder::class.java) {
			CampaignManagerHolder.instance ?: run {
				val apiManagerConfig = ApiManagerConfig()
				val apiManager = ApiManager(apiManagerConfig)
				val sdkConfig = SdkConfig.getConfig()
				val localTriggerRepository = LocalTriggerRepository(context, sdkConfig)
				val campaignMapper = CampaignMapper()
				val config = SdkConfig.getConfig()
				CampaignManager(apiManager, localTriggerRepository, campaignMapper, config).also {
					CampaignManagerHolder.instance = it
				}
			}
		}
}
