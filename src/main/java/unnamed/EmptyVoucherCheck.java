package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the row that stands for an empty voucher list.
 */
public final class EmptyVoucherCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final EmptyVoucherCheck INSTANCE = new EmptyVoucherCheck();

    public EmptyVoucherCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof EmptyVoucherItem;
    }
}
