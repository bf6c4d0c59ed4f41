/*
 * Holds an action together with a notification id. toString prints both fields in the form
 * DismissAction(action=..., notificationId=...).
 */
package unnamed;

import com.moengage.pushbase.model.action.Action;

public final class DismissAction2 extends Action {
    public Action action;
    public int notificationId;

    protected DismissAction2() {
        super(null);
    }

    @Override
    public String toString() {
        StringBuilder append = StringUtil.newStringBuilder("DismissAction(action=").append(this.action);
        append.append(", notificationId=");
        return StringUtil.appendIntChar(append, this.notificationId, ')');
    }
}
