/*
 * Four voucher kinds; allTypes returns a fresh array in declaration order on every call.
 */
package unnamed;

public enum VoucherType {
    TopUp,
    PrepaidCard,
    MobiPlan,
    Combo;

    VoucherType() {
    }

    public static final VoucherType[] allTypes() {
        return new VoucherType[]{TopUp, PrepaidCard, MobiPlan, Combo};
    }
}
