package unnamed;

public class DismissAction extends BaseAction {
    public DismissAction(ActionParams params) {
        super(params);
    }

    /**
     * Only actionType is printed, for example "DismissAction{actionType=...}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DismissAction{actionType=");
        stringBuilder.append(actionType).append('}');
        return stringBuilder.toString();
    }
}
