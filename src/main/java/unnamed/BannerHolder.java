/*
 * A two-argument function object, usable as (ViewGroup, View) -> holder, that wraps an already
 * inflated row in a BannerViewHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the row of a brand or store banner image (list_item_brand_banner).
 */
public final class BannerHolder extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public static final BannerHolder INSTANCE = new BannerHolder();

    public BannerHolder() {
        // The arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        // The parent is ignored, because the view is already inflated.
        return new BannerViewHolder(itemView);
    }
}
