package unnamed;

import com.brisarix.mypoint.entity.Voucher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the vouchers of a list for the vertical voucher row.
 */
public final class VoucherVerticalCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final VoucherVerticalCheck INSTANCE = new VoucherVerticalCheck();

    public VoucherVerticalCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof Voucher;
    }
}
