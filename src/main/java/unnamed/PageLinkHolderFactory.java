package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the row of the pages linked from a brand's about page (item_news_media_page_link); a tap
 * on a page opens it.
 */
public final class PageLinkHolderFactory extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public final Activity activity;

    public PageLinkHolderFactory(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        return new NewsPageViewHolder(activity, itemView, new OpenNewsPage(activity));
    }
}
