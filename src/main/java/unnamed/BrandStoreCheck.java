/*
 * Tests whether a list item is a Store, through a single shared INSTANCE used as a one-argument
 * Kotlin predicate. Any other item, null included, yields false.
 */
package unnamed;

import com.brisarix.mypoint.entity.Store;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the stores of a brand's store list.
 */
public final class BrandStoreCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final BrandStoreCheck INSTANCE = new BrandStoreCheck();

    public BrandStoreCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof Store;
    }
}
