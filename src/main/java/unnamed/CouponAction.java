/*
 * Push action carrying a coupon code, built from an existing Action that is both passed to the
 * superclass and kept for toString.
 */
package unnamed;

import com.moengage.pushbase.model.action.Action;

public final class CouponAction extends Action {
    public final Action baseAction;

    public final String couponCode;

    public CouponAction(Action action, String couponCode) {
        super(action);
        this.baseAction = action;
        this.couponCode = couponCode;
    }

    @Override
    public String toString() {
        // Produces text of the form CouponAction(action=..., couponCode='CODE').
        StringBuilder sb = StringUtil.newStringBuilder("CouponAction(action=");
        sb.append(this.baseAction);
        sb.append(", couponCode='");
        return StringUtil.appendTwoStrings(sb, this.couponCode, "')");
    }
}
