/*
 * Returns the app instance id for the app named in the params, but only when the stored consent
 * for that app and the consent string carried in the params both allow analytics; otherwise it
 * logs a notice and returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {

    public final LogSink2 service;

    public final zzp params;

    @Override
    public final Object call() throws Exception {
        LogSink2 service = this.service;
        String appId = this.params.n;
        ParcelHelper2.checkPresent(appId);
        String appInstanceId;
        // Both checks must pass; the stored consent is read first, so the params string is parsed
        // only when the stored consent already allows analytics.
        if (service.getConsent(appId).isAnalyticsAllowed() && ConsentSettings.parse(this.params.I).isAnalyticsAllowed()) {
            appInstanceId = this.service.getAppState(this.params).getAppInstanceId();
        } else {
            this.service.getLogger().notice.log("Analytics storage consent denied. Returning null app instance id");
            appInstanceId = null;
        }

        return appInstanceId;
    }

    public AppInstanceIdCallable(LogSink2 service, zzp params) {
        this.service = service;
        this.params = params;
    }
}
