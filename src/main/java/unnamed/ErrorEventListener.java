/*
 * Event callback that forwards events with an empty origin to the analytics host as an "_err"
 * event with origin "auto" and the same params.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventListener implements EventCallback {

    public final SessionHost analytics;

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        if (!TextUtils.isEmpty(origin)) {
            if (analytics != null) {
                RuntimeState.verify();
                throw null;
            }
            throw null;
        } else {
            analytics.logEvent("auto", "_err", params);
        }
    }

    public ErrorEventListener(SessionHost analytics) {
        this.analytics = analytics;
    }
}
