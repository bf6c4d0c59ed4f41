/*
 * Singleton one-argument function that reports, as a boxed Boolean, whether an adapter item is a
 * Voucher; the suggestion list uses it to choose the vertical voucher layout.
 */
package unnamed;

import com.brisarix.mypoint.entity.Voucher;
import kotlin.jvm.internal.Lambda;

public final class VoucherItemPredicate extends Lambda implements Callback {
    public static final VoucherItemPredicate INSTANCE = new VoucherItemPredicate();

    public VoucherItemPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return Boolean.valueOf(item instanceof Voucher);
    }
}
