/*
 * Tests one list item of any type and answers true only for a NewsMediaItem that reports itself as
 * text media.
 */
package unnamed;

import com.brisarix.mypoint.entity.NewsMediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the text blocks of a brand's about page.
 */
public final class NewsTextCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final NewsTextCheck INSTANCE = new NewsTextCheck();

    public NewsTextCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        // instanceof is false for null, so a null item gives false without calling isTextMedia.
        return item instanceof NewsMediaItem && ((NewsMediaItem) item).isTextMedia();
    }
}
