package unnamed;

import com.brisarix.mypoint.entity.ReviewBox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the review box (the member's own review form) of a store's reviews.
 */
public final class ReviewBoxChecker extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final ReviewBoxChecker INSTANCE = new ReviewBoxChecker();

    public ReviewBoxChecker() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof ReviewBox;
    }
}
