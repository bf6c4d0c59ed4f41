/*
 * Action that wraps another push action together with two integer reminder settings, keeping the
 * original and also passing it to the base constructor.
 */
package unnamed;

import com.moengage.pushbase.model.action.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderAction extends Action {
    public final Action action;
    public final int remindAfterHours;
    public final int remindTomorrowAt;

    public ReminderAction(Action originalAction, int hours, int tomorrowAt) {
        super(originalAction);
        Intrinsics.checkNotNullParameter(originalAction, "action");
        this.action = originalAction;
        this.remindAfterHours = hours;
        this.remindTomorrowAt = tomorrowAt;
    }

    @Override
    public String toString() {
        // The printed label is RemindLaterAction rather than the class name; a helper appends the
        // last value and the closing parenthesis and returns the finished string.
        StringBuilder builder = StringUtil.newStringBuilder("RemindLaterAction(action=");
        builder.append(this.action);
        builder.append(", remindAfterHours=");
        builder.append(this.remindAfterHours);
        builder.append(", remindTomorrowAt=");
        return StringUtil.appendIntChar(builder, this.remindTomorrowAt, ')');
    }
}
