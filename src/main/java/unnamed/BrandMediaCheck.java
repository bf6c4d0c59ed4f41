/*
 * Tests whether a list item is a NewsMediaItem marked as brand media. The shared INSTANCE serves
 * as a one-argument Kotlin predicate for picking row types.
 */
package unnamed;

import com.brisarix.mypoint.entity.NewsMediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the brands linked from a brand's about page.
 */
public final class BrandMediaCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final BrandMediaCheck INSTANCE = new BrandMediaCheck();

    public BrandMediaCheck() {
        // Arity one, matching Function1.
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        // Any other type, or null, fails the instanceof test and yields false.
        return item instanceof NewsMediaItem && ((NewsMediaItem) item).isBrandMedia();
    }
}
