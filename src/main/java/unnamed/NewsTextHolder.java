package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the row of a text block of a brand's about page (item_news_media_text).
 */
public final class NewsTextHolder extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public static final NewsTextHolder INSTANCE = new NewsTextHolder();

    public NewsTextHolder() {
        super(2);
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        return (BaseViewHolder) new NewsTextViewHolder(itemView);
    }
}
