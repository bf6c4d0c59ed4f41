/*
 * Tests one list item of any type and answers true only for a NewsMediaItem that reports itself as
 * voucher media.
 */
package unnamed;

import com.brisarix.mypoint.entity.NewsMediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the vouchers linked from a brand's about page.
 */
public final class NewsVoucherCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final NewsVoucherCheck INSTANCE = new NewsVoucherCheck();

    public NewsVoucherCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        // instanceof is false for null, so a null item gives false and isVoucherMedia is never
        // reached.
        return item instanceof NewsMediaItem && ((NewsMediaItem) item).isVoucherMedia();
    }
}
