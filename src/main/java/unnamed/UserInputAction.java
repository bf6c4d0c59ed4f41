/*
 * Action that records the kind of user input it concerns, the id of the widget it refers to, and a
 * list of follow-up actions.
 */
package unnamed;

import com.moengage.inapp.model.actions.Action;
import com.moengage.inapp.model.enums.ActionType;
import com.moengage.inapp.model.enums.UserInputType;

import java.util.List;

public class UserInputAction extends Action {
    public final List<Action> actionList;
    public final UserInputType userInputType;
    public final int widgetId;

    public UserInputAction(ActionType actionSource, UserInputType userInputType, int widgetId, List<Action> actionList) {
        super(actionSource);
        this.userInputType = userInputType;
        this.widgetId = widgetId;
        this.actionList = actionList;
    }

    @Override
    public String toString() {
        // Produces UserInputAction{userInputType=..., widgetId=..., actionList=...}, with the list
        // text and the closing brace appended by StringUtil.appendList.
        StringBuilder sb = StringUtil.newStringBuilder("UserInputAction{userInputType=");
        sb.append(this.userInputType);
        sb.append(", widgetId=");
        sb.append(this.widgetId);
        sb.append(", actionList=");
        return StringUtil.appendList(sb, this.actionList, '}');
    }
}
