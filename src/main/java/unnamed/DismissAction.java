/*
 * Represents an in-app dismiss action that only adds a readable toString showing its action type.
 */
package unnamed;

import com.moengage.inapp.model.actions.Action;
import com.moengage.inapp.model.enums.ActionType;

public class DismissAction extends Action {
    public DismissAction(ActionType params) {
        super(params);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DismissAction{actionType=");
        // Prints the inherited actionType via its own toString, e.g.
        // "DismissAction{actionType=X}".
        stringBuilder.append(actionType).append('}');
        return stringBuilder.toString();
    }
}
