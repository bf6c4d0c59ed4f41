/*
 * Singleton one-argument function that reports, as a boxed Boolean, whether a list item is an
 * EmptyItem; a null item yields false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class EmptyItemPredicate extends Lambda implements Callback {
    public static final EmptyItemPredicate INSTANCE = new EmptyItemPredicate();

    public EmptyItemPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return Boolean.valueOf(item instanceof EmptyItem);
    }
}
