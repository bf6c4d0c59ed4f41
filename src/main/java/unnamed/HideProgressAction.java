/*
 * Runs the optional dismiss callback, then turns off the activity's progress indicator. The
 * indicator is hidden even when no callback was given.
 */
package unnamed;

import com.brisarix.mypoint.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements ThunkFunction {
    public final ThunkFunction<Unit> onDismiss;
    public final BaseActivity activity;

    @Override
    public Object invoke() {
        if (onDismiss != null) {
            onDismiss.invoke();
        }

        activity.showProgress(false);
        return Unit.INSTANCE;
    }

    public HideProgressAction(ThunkFunction<Unit> onDismiss, BaseActivity activity) {
        super(0);
        this.onDismiss = onDismiss;
        this.activity = activity;
    }
}
