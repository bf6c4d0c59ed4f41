/*
 * Turns an inflated row view into a NewsImageViewHolder, returned under the raw BaseViewHolder
 * type so a list of mixed item types can take it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the row of an image of a brand's about page (item_news_media_image).
 */
public final class NewsImageHolder extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public static final NewsImageHolder INSTANCE = new NewsImageHolder();

    public NewsImageHolder() {
        super(2);
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        // The raw cast lets a holder typed for NewsMediaItem pass as BaseViewHolder<Object>; items
        // bound to it must still be NewsMediaItem.
        return (BaseViewHolder) new NewsImageViewHolder(itemView);
    }
}
