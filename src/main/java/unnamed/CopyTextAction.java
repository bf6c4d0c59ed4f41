/*
 * Action carrying a user-facing message and the text to copy, on top of the action type held by
 * the base class.
 */
package unnamed;

import com.moengage.inapp.model.actions.Action;
import com.moengage.inapp.model.enums.ActionType;

public class CopyTextAction extends Action {

    public final String message;
    public final String textToCopy;

    public CopyTextAction(ActionType actionType, String message, String textToCopy) {
        super(actionType);
        this.message = message;
        this.textToCopy = textToCopy;
    }

    @Override
    public String toString() {
        // The fields are joined in a fixed order: message, textToCopy, then actionType, each after
        // a newline, with the whole closed by '}'.
        return StringUtil.newStringBuilder("{\nmessage:").append(message).append("\n textToCopy:").append(textToCopy)
                .append("\n actionType:").append(actionType)
                .append("\n").append('}').toString();
    }
}
