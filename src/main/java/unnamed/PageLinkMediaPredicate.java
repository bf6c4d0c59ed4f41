/*
 * Shared one-argument predicate that yields true only for a NewsMediaItem whose isPageLinkMedia()
 * is true; any other object, null included, yields false.
 */
package unnamed;

import com.brisarix.mypoint.entity.NewsMediaItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PageLinkMediaPredicate extends Lambda implements Function1 {
    public static final PageLinkMediaPredicate INSTANCE = new PageLinkMediaPredicate();

    public PageLinkMediaPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        boolean result = false;
        if (o instanceof NewsMediaItem) {
            NewsMediaItem mediaItem = (NewsMediaItem) o;
            result = mediaItem.isPageLinkMedia();
        }

        // Boxed because Function1.invoke returns Object.
        return Boolean.valueOf(result);
    }
}
