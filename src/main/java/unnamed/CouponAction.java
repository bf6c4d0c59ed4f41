package unnamed;

public final class CouponAction extends ReminderBaseAction {
    public final ReminderBaseAction baseAction;

    public final String couponCode;

    public CouponAction(ReminderBaseAction action, String couponCode) {
        super(action);
        this.baseAction = action;
        this.couponCode = couponCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtil.newStringBuilder("CouponAction(action=");
        sb.append(this.baseAction);
        sb.append(", couponCode='");
        return StringUtil.appendTwoStrings(sb, this.couponCode, "')");
    }
}
