/*
 * Tests whether a list item is a Review, and is true only then. INSTANCE is one stateless
 * predicate that callers can share.
 */
package unnamed;

import com.brisarix.mypoint.entity.Review;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the reviews of a store.
 */
public final class ReviewContentChecker extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final ReviewContentChecker INSTANCE = new ReviewContentChecker();

    public ReviewContentChecker() {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        // A null item gives false, since instanceof is false for null.
        return item instanceof Review;
    }
}
