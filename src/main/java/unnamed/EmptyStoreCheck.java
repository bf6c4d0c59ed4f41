package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the row that stands for an empty store list.
 */
public final class EmptyStoreCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final EmptyStoreCheck INSTANCE = new EmptyStoreCheck();

    public EmptyStoreCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof EmptyStoreItem;
    }
}
