/*
 * Schedules a background sync job when the app moves to the background, but only if RTT is enabled
 * in both the account keys and the SDK config. On first use, the object registers itself with the
 * shared AppStateTracker, creating the tracker if none exists, so that onAppBackground is called.
 * It also queues a SyncTask for a given event when the account keys enable RTT.
 */
package unnamed

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build

import com.moengage.core.Logger
import com.moengage.core.internal.executor.TaskQueue
import com.moengage.core.internal.lifecycle.AppBackgroundObserver
import com.moengage.core.internal.lifecycle.AppStateTracker
import com.moengage.core.internal.model.Event as AppEvent
import com.moengage.core.internal.remoteconfig.AccountSettings
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.rtt.internal.RttSyncJob
import com.moengage.rtt.internal.SyncTask

object RttController : AppBackgroundObserver {

    private var isEnabled = false

    /**
     * Runs on first access of the object. The synchronized block creates at most one tracker
     * across threads.
     */
    init {
        // Đăng ký RttController để nhận sự kiện ứng dụng chuyển sang chạy nền
        (AppStateTracker.instance ?: synchronized(AppStateTracker::class.java) {
            (AppStateTracker.instance ?: AppStateTracker()).also { AppStateTracker.instance = it }
        }).registerObserver(this)
    }

    /**
     * Exceptions are caught and logged so the tracker's callback never propagates a failure.
     */
    override fun onAppBackground(context: Context) {
        try {
            Logger.verbose("RTT_1.2.00_RttController onAppBackground() : ")
            checkAndSchedule(context)
        } catch (e: Exception) {
            Logger.printError("RTT_1.2.00_RttController onAppBackground() : ", e)
        }
    }

    fun checkAndSchedule(context: Context?) {
        try {
            // Both the account key flag and the SDK config flag must be true, otherwise nothing is
            // scheduled.
            if (!AccountSettings.getSdkKeys().isRttEnabled ||
                !SdkConfig.getConfig().rttConfig.isEnabled
            ) {
                return
            }
            scheduleFetchJob2(context, AccountSettings.getSdkKeys().syncInterval)
        } catch (e: Exception) {
            Logger.printError("RTT_1.2.00_RttController onAppBackground() : ", e)
        }

    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun scheduleFetchJob2(context: Context?, delay: Long) {
        val jobService = ComponentName(context!!, RttSyncJob::class.java)
        // The job id is fixed, so scheduling again replaces any pending job with the same id.
        val builder = JobInfo.Builder(91001, jobService)
        // JobInfo times are in milliseconds. For example, a delay of 900000 gives a deadline of
        // 900000 + 3600000 = 4500000.
        builder.setOverrideDeadline(delay + 60 * 60 * 1000) // in a worst case give 1 hr cushion to schedule it.
        builder.setMinimumLatency(delay)
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        if (MoEUtils.hasPermission(
                context,
                "android.permission.RECEIVE_BOOT_COMPLETED"
            )
        ) {
            // Persisting a job across reboots needs RECEIVE_BOOT_COMPLETED, hence the check.
            builder.setPersisted(true)
        }
        val jobScheduler = context!!.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // The returned RESULT_SUCCESS or RESULT_FAILURE value is only logged.
        val schedulingResult = jobScheduler.schedule(builder.build())
        Logger.verbose("RTT_1.2.00_RttController scheduleFetchJob() : Scheduling result: $schedulingResult")
    }

    fun enqueueSyncTask(context: Context?, event: AppEvent?) {
        // Only the account key flag is checked here, not the SDK config flag.
        if (!AccountSettings.getSdkKeys().isRttEnabled) {
            return
        }
        (TaskQueue.instance
            ?: synchronized(TaskQueue::class.java) {
                (TaskQueue.instance ?: TaskQueue()).also { TaskQueue.instance = it }
            }).enqueue(SyncTask(context, event))
    }
}
