package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the row of a brand linked from a brand's about page (item_news_media_brand); a tap opens
 * the linked brand's page.
 */
public final class BrandMediaHolderFactory extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public final Activity activity;

    public BrandMediaHolderFactory(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        return (BaseViewHolder) new NewsBrandViewHolder(activity, itemView, new OpenNewsPage(activity));
    }
}
