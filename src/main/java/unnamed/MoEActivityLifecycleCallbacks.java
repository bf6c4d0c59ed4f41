/*
 * Forwards activity start, resume and stop events to the lifecycle handler of the MoEDispatcher
 * obtained for each activity, while the created, paused, destroyed and save-state callbacks only
 * check their argument. Each forwarding call runs inside a try block whose failures are logged
 * under the tag field instead of reaching the caller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.moengage.core.MoEDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Application.ActivityLifecycleCallbacks exists from API level 14, so the class is marked for that
 * level.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class MoEActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Log prefix passed with every exception message this class writes.
     */
    public final String tag;

    public MoEActivityLifecycleCallbacks() {
        tag = "Core_MoEActivityLifeCycleCallBacks";
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This null check runs before the try block, so a null activity throws to the caller
        // rather than being logged.
        Intrinsics.checkNotNullParameter(activity, "activity");

        try {
            MoEDispatcher dispatcher = MoEDispatcher.getInstance(activity);
            // A null dispatcher throws here, inside the try, so the catch below logs it instead of
            // the callback crashing.
            Intrinsics.checkNotNullExpressionValue(dispatcher, "MoEDispatcher.getInstance(activity)");
            dispatcher.lifecycleHandler.onResume(activity);
        } catch (Exception exe) {
            // Any exception from the lookup or onResume is dropped after logging, so the activity
            // keeps running without the resume event handled.
            StringUtil.logExceptionBuilder(new StringBuilder(), tag, " onActivityResumed() : ", exe);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        try {
            MoEDispatcher dispatcher = MoEDispatcher.getInstance(activity);
            Intrinsics.checkNotNullExpressionValue(dispatcher, "MoEDispatcher.getInstance(activity)");
            dispatcher.lifecycleHandler.onStart(activity);
        } catch (Exception exe) {
            StringUtil.logExceptionBuilder(new StringBuilder(), tag, " onActivityStarted() : ", exe);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        try {
            MoEDispatcher dispatcher = MoEDispatcher.getInstance(activity);
            Intrinsics.checkNotNullExpressionValue(dispatcher, "MoEDispatcher.getInstance(activity)");
            dispatcher.lifecycleHandler.onStop(activity);
        } catch (Exception exe) {
            StringUtil.logExceptionBuilder(new StringBuilder(), tag, " onActivityStopped() : ", exe);
        }
    }
}
