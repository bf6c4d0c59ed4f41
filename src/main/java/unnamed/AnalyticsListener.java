/*
 * Callbacks an analytics backend implements for app open, logout, context and activity lifecycle,
 * event tracking, initialization and a config fetch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public interface AnalyticsListener {
    void onAppOpen(Context ctx);
    void onLogout(Context ctx);
    void onContextCreated(Context ctx, Bundle savedInstanceState);
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);
    void trackEvent(Context ctx, Event event);
    void initialize(Context ctx);
    InitResult fetchConfig(InitParams params);
}
