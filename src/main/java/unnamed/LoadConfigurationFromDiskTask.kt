/*
 * Runs as a synchronous BaseTask that reloads the stored AccountSettings. When logging is enabled,
 * it then registers a BufferedLogger with Logger.dispatcher. Finally it reuses or creates the
 * shared EventTracker and copies its stored sent screen names into the ActivityTracker. Each step
 * relies on process-wide singletons created under a lock on their class, so repeated runs reuse
 * them. The order matters: initLogger reads the settings loaded first, and it also creates the
 * EventTracker that initCoreComponent then normally finds already set.
 */
package unnamed

import android.content.Context
import com.moengage.core.Logger
import com.moengage.core.internal.analytics.ActivityTracker
import com.moengage.core.internal.executor.BaseTask
import com.moengage.core.internal.executor.TaskResult
import com.moengage.core.internal.logger.LogManager
import com.moengage.core.internal.remoteconfig.AccountSettings
import com.moengage.core.internal.repository.ApiHandler
import com.moengage.core.internal.repository.EventTracker
import com.moengage.core.internal.repository.EventTrackerHolder as EventTrackerProvider
import com.moengage.core.internal.repository.LocalRepository
import com.moengage.core.internal.repository.RemoteRepository

/**
 * Loads the stored configuration and sets up logging and screen tracking from it.
 */
internal class LoadConfigurationFromDiskTask(context: Context) : BaseTask(context) {
    private val tag = "Core_LoadConfigurationFromDisk"

    override fun isSynchronous() = true
    override fun execute(): TaskResult {
        try {
            Logger.e("${tag} execute() : Executing Task.")
            loadRemoteConfig()
            initLogger()
            initCoreComponent()
            Logger.e("${tag} execute() : Completed Execution.")
        } catch (e: Exception) {
            // An exception from any step, including a null Logger.dispatcher in initLogger, ends
            // up here, so the remaining steps are skipped, yet execute still returns taskResult.
            Logger.e("$tag execute() : ", e)
        }
        return taskResult
    }

    override fun getTaskName() = "LOAD_CONFIGURATION_FROM_DISK"

    private fun loadRemoteConfig() {
        // Load serialised config from storage
        AccountSettings.load(context)
        Logger.e("$tag loadRemoteConfig() : ${AccountSettings.getSdkKeys()}")
    }

    private fun initCoreComponent() {
        val sdkInstance = SdkConfig.getConfig()

        // Get or create the EventTracker
        val eventTracker = EventTrackerProvider.instance ?: synchronized(EventTrackerProvider::class.java) {
            // Reading instance again inside the lock means two threads that both saw null outside
            // it build only one EventTracker; the second thread finds and reuses the first one's.
            val tracker = EventTrackerProvider.instance ?: EventTracker(
                RemoteRepository(ApiHandler()),
                LocalRepository(context, sdkInstance),
                sdkInstance,
            )
            EventTrackerProvider.instance = tracker
            tracker
        }

        // Init ActivityTracker
        eventTracker.localStore.getSentScreenNames().let {
            // With no stored screen names, the ActivityTracker is neither created nor changed.
            if (it != null) {
                val activityTracker = ActivityTracker.instance ?: synchronized(ActivityTracker::class.java) {
                    ActivityTracker().also { tracker -> ActivityTracker.instance = tracker }
                }
                activityTracker.sentScreenNames.addAll(it)
            }
        }
    }

    private fun initLogger() {
        // Init logger
        if (AccountSettings.getSdkKeys().loggingEnabled) {
            if (LogManager.e == null) {
                synchronized(LogManager::class.java) {
                    if (LogManager.e == null) {
                        LogManager.e = LogManager()
                    }
                }
            }
            val logManager = LogManager.e as LogManager
            val sdkLogSettings = AccountSettings.getSdkKeys()
            synchronized(LogManager::class.java) {
                // A BufferedLogger is only built when none is stored yet, so the loggingEnabled
                // and logLevel read here take effect only for the first one built.
                if (logManager.c == null) {
                    logManager.c = BufferedLogger(
                        context,
                        sdkLogSettings.loggingEnabled,
                        sdkLogSettings.logLevel,
                    )
                }
                val logger = logManager.c
                val appender = Logger.dispatcher!!
                if (logger != null) {
                    try {
                        appender.appenders.add(logger)
                    } catch (e: Exception) {
                        // A logger that cannot be registered is skipped
                    }
                }
            }
        }

        val sdkInstance = SdkConfig.getConfig()

        // If the tracker is enabled, switch the SDK config to debug-level logging
        val eventTracker = EventTrackerProvider.instance ?: synchronized(EventTrackerProvider::class.java) {
            val tracker = EventTrackerProvider.instance ?: EventTracker(
                RemoteRepository(ApiHandler()),
                LocalRepository(context, sdkInstance),
                sdkInstance,
            )
            EventTrackerProvider.instance = tracker
            tracker
        }
        eventTracker.let {
            // This edits only SdkConfig's logConfig; the BufferedLogger above was built from
            // AccountSettings and is not changed by it.
            if (it.isEnabled()) {
                SdkConfig.getConfig().logConfig.isEnabledForReleaseBuild = true
                SdkConfig.getConfig().logConfig.level = 5
            }
        }
    }
}
