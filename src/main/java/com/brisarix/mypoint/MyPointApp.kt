/*
 * Starts the app's analytics, messaging and attribution SDKs when the Application is created.
 * onCreate runs four setup steps in a fixed order: Firebase auto-init, MoEngage, AppsFlyer, then
 * Facebook. The MoEngage step builds its configuration, attaches a default log appender and checks
 * the app id and icons. It then publishes the config through SdkConfig.instance before queuing a
 * disk-load task and registering lifecycle callbacks and a process observer. An early return
 * inside the MoEngage step leaves the later SDKs untouched, but any exception it throws ends
 * onCreate before AppsFlyer and Facebook start.
 */
package com.brisarix.mypoint

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.google.firebase.messaging.FirebaseMessaging
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.MoEngage
import com.moengage.core.internal.lifecycle.MoELifeCycleObserver
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.core.internal.logger.DefaultLogAppender
import com.moengage.core.model.IntegrationPartner as IntegrationType
import unnamed.InviteFriendFragment
import unnamed.LoadConfigurationFromDiskTask
import com.moengage.core.internal.logger.LogManager
import unnamed.LogSettings
import com.moengage.core.Logger
import unnamed.MoEActivityLifecycleCallbacks
import com.moengage.core.config.NotificationConfig as NotificationOptions
import com.moengage.core.config.InAppConfig as ScreenFilterConfig
import unnamed.SdkConfig
import com.moengage.core.internal.executor.TaskManager
import com.moengage.core.internal.utils.ThreadUtils
import unnamed.VoucherHostFragment

class MyPointApp : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()

        firebaseInit()

        //------MoEngage Initialize
        moEngageInitialize()

        //------AppsFlyer Initialize
        appsFlyerInitialize()

        //------Facebook Initialize
        facebookInitialize()


    }

    companion object {
        /**
         * Simple class name, so "MyPointApp"; AttributionListener uses it as its Logcat tag.
         */
        val TAG = MyPointApp::class.java.simpleName

    }

    private fun moEngageInitialize() {
        // These fragment classes are handed to ScreenFilterConfig below; the LinkedHashSet keeps
        // their insertion order.
        val optOutScreens: HashSet<Class<*>> = LinkedHashSet()
        optOutScreens.add(InviteFriendFragment::class.java)
        optOutScreens.add(VoucherHostFragment::class.java)

        val builder = MoEngage.Builder(this, resources.getString(R.string.moengage_app_id))
        builder.d.logConfig.isEnabledForReleaseBuild = true
        builder.d.logConfig = LogSettings(5, true)
        builder.d.inAppConfig = ScreenFilterConfig(true, optOutScreens, true)
        val notificationOptions = NotificationOptions(
            R.drawable.ic_push_notification,
            R.drawable.ic_push_notification,
            -1,
            null,
            true,
            false,
            true
        )
        builder.d.pushConfig.notificationConfig = notificationOptions
        val moEngage = MoEngage(builder)

        val logManagerClass = LogManager::class.java
        val segment = IntegrationType.SEGMENT
        // Create the log manager once and register its default appender
        if (LogManager.e == null) {
            synchronized(logManagerClass) {
                // Checked again under the class lock, so two threads that both saw null create
                // only one LogManager.
                if (LogManager.e == null) {
                    LogManager.e = LogManager()
                }
            }
        }
        val logManager = LogManager.e as LogManager
        // The appender is created at most once under the same lock, then added to the dispatcher's
        // appenders; a null Logger.dispatcher throws out of onCreate, while an exception from add
        // is swallowed.
        synchronized(logManagerClass) {
            if (logManager.defaultAppender == null) {
                logManager.defaultAppender = DefaultLogAppender()
            }
            val appender = logManager.defaultAppender
            val dispatcher = Logger.dispatcher
            if (dispatcher == null) {
                throw NullPointerException()
            }
            if (appender != null) {
                try {
                    dispatcher.appenders.add(appender)
                } catch (e: Exception) {
                }
            }
        }

        val initBuilder = moEngage.a
        val application = initBuilder?.b
        // Returning here skips only the rest of MoEngage setup; onCreate still goes on to
        // AppsFlyer and Facebook.
        if (initBuilder == null || application == null) {
            Logger.error("Core_MoEngageinitialise() Builder/Context/Application is null. Cannot initialise SDK.")
            return
        }
        val applicationContext = application.applicationContext
        // MoEngage.b holds whether this is a debug build; it drives the app id suffix below and
        // the verbose config dump at the end.
        MoEngage.b = MoEUtils.isDebugBuild(applicationContext)
        val sdkConfig = initBuilder.d
        val logLevel = sdkConfig.logConfig.level
        // With the SEGMENT partner no app id is needed; otherwise an empty id aborts setup. For
        // example, id "X1" becomes "X1_DEBUG" in a debug build and stays "X1" in a release build.
        if (sdkConfig.integrationPartner != segment) {
            if (TextUtils.isEmpty(initBuilder.a)) {
                Logger.error("Core_MoEngageinitialise() : App-id not passed. Cannot use MoEngage Platform")
                return
            }
            var appId: String? = initBuilder.a
            if (MoEUtils.isEmptyString(appId)) {
                appId = null
            } else if (MoEngage.b) {
                appId = appId + "_DEBUG"
            }
            initBuilder.d.appId = appId
        } else {
            Logger.info("Core_MoEngage initialise() : Segment integration enabled will not use app id")
        }
        // Missing icons only produce warnings; setup continues.
        if (initBuilder.d.pushConfig.notificationConfig.largeIcon == -1) {
            Logger.warn("Core_MoEngageinitialise() : Large icon not set")
        }
        if (initBuilder.d.pushConfig.notificationConfig.smallIcon == -1) {
            Logger.warn("Core_MoEngage initialise() : Small icon not set will not show notification")
        }
        if (!TextUtils.isEmpty(initBuilder.d.pushConfig.notificationConfig.tone)) {
            // Only the last dot counts: "chime.mp3" becomes "chime", "a.b.wav" becomes "a.b", and
            // "chime" is left as is.
            val tone = initBuilder.d.pushConfig.notificationConfig.tone
            // Keep the tone name without its file extension
            initBuilder.d.pushConfig.notificationConfig.tone =
                if (tone.contains(".")) tone.substring(0, tone.lastIndexOf(".")) else tone
        }
        val optedOutActivityNames = ArrayList<String>()
        val optedOutActivities = initBuilder.c
        if (optedOutActivities != null) {
            // An exception mid-loop is logged, and the names gathered so far are kept.
            try {
                for (activityClass in optedOutActivities) {
                    optedOutActivityNames.add(activityClass.name)
                }
            } catch (e: Exception) {
                Logger.exception("Core_MoEngageinitialise() : Activity Opt out ", e)
            }
        }
        val screenFilterConfig = initBuilder.d.inAppConfig
        // Class names are copied into a set, which removes duplicates, and then added to the
        // in-app screen names; a null inAppConfig throws.
        val screenNames = HashSet<String>(optedOutActivityNames)
        if (screenFilterConfig == null) {
            throw NullPointerException()
        }
        screenFilterConfig.screenNames.addAll(screenNames)
        val helper = MoEHelper.getInstance(applicationContext)
        val lifecycleApplication = initBuilder.b
        if (helper == null) {
            throw NullPointerException()
        }
        // Lifecycle callbacks are registered only when initBuilder.b is non-null and the partner
        // is not SEGMENT.
        if (lifecycleApplication != null && initBuilder.d.integrationPartner != segment) {
            val autoIntegrationHelper = MoEHelper.getInstance(applicationContext)
            val callbackApplication = initBuilder.b
            if (autoIntegrationHelper == null) {
                throw NullPointerException()
            }
            Logger.debug("MoEHelper: Auto integration is enabled")
            if (callbackApplication == null) {
                Logger.warn("Core_MoEHelper registerActivityLifecycle() : Cannot register for lifecycle callbacks. Application instance is null.")
            } else if (autoIntegrationHelper.c == null) {
                val callbacks = MoEActivityLifecycleCallbacks()
                autoIntegrationHelper.c = callbacks
                callbackApplication.registerActivityLifecycleCallbacks(callbacks)
            }
        } else {
            Logger.info("Core_MoEngage initialise() : Segment integration is enabled. Will not register for lifecycle callbacks.")
        }
        // Publishing the config here comes before the queued disk-load task and the getConfig()
        // reads at the end of this method.
        SdkConfig.instance = initBuilder.d
        TaskManager.getInstance().execute(LoadConfigurationFromDiskTask(applicationContext))
        if (initBuilder.d.integrationPartner != segment) {
            val observerHelper = MoEHelper.getInstance(applicationContext)
            if (observerHelper == null) {
                throw NullPointerException()
            }
            // Under the MoEHelper class lock, a non-null d means an observer already exists and
            // nothing is redone; any exception is logged rather than thrown.
            synchronized(MoEHelper::class.java) {
                try {
                    Logger.info("Core_MoEHelper registerProcessLifecycleObserver() : ")
                    if (observerHelper.d != null) {
                        Logger.info("Core_MoEHelperregisterProcessLifecycleObserver() : Observer already registered.")
                    } else {
                        observerHelper.d = MoELifeCycleObserver(observerHelper.b.applicationContext)
                        // On the main thread a() is called at once; from any other thread c() is
                        // posted to the main Looper and runs asynchronously.
                        if (ThreadUtils.isMainThread()) {
                            observerHelper.a()
                        } else {
                            Logger.info("Core_MoEHelper registerProcessLifecycleObserver() : Sdk not initialised on the Main thread. Moving to main thread and registering observer.")
                            Handler(Looper.getMainLooper()).post { observerHelper.c() }
                        }
                    }
                } catch (e: Exception) {
                    Logger.exception("Core_MoEHelper registerProcessLifecycleObserver(): ", e)
                }
            }
        }
        try {
            // The config is dumped only when release logging is on or the build is debug, and the
            // log level is at least 5; a failure here is logged, not thrown.
            if ((SdkConfig.getConfig().logConfig.isEnabledForReleaseBuild || MoEngage.b) && SdkConfig.getConfig().logConfig.level >= 5) {
                Logger.verbose("Core_MoEngage initialise() : Config: \n" + SdkConfig.getConfig())
                Logger.verbose("Core_MoEngage initSdk(): Is SDK initialised on main thread: " + ThreadUtils.isMainThread())
            }
        } catch (e: Exception) {
            Logger.exception("Core_MoEngage initialise() : ", e)
        }
    }

    private fun appsFlyerInitialize(){
        // AttributionListener receives the conversion callbacks; debug logging is switched off
        // before start(this) is called.
        AppsFlyerLib.getInstance().init("APPSFLYER_DEV_KEY", AttributionListener(), this)
        AppsFlyerLib.getInstance().setDebugLog(false)
        AppsFlyerLib.getInstance().start(this)
    }
    private fun firebaseInit(){

        // Turns on Firebase Messaging auto-initialization for this app.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

    }
    private fun facebookInitialize(){
        // Both flags are set before fullyInitialize, so the SDK starts with automatic event
        // logging and auto-init enabled.
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

    }
}
