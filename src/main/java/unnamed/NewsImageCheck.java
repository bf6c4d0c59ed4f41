/*
 * Tests one list item of any type and answers true only for a NewsMediaItem that reports itself as
 * image media.
 */
package unnamed;

import com.brisarix.mypoint.entity.NewsMediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the images of a brand's about page.
 */
public final class NewsImageCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    /**
     * One shared instance is enough, since the test keeps no state.
     */
    public static final NewsImageCheck INSTANCE = new NewsImageCheck();

    public NewsImageCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        // instanceof is false for null, so a null item gives false without calling isImageMedia.
        return item instanceof NewsMediaItem && ((NewsMediaItem) item).isImageMedia();
    }
}
