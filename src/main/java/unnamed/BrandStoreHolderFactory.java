package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the row of a store of a brand (list_item_brand_store); a tap hands the store to the
 * screen's onStoreClick, which opens the store.
 */
public final class BrandStoreHolderFactory extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public final BrandDetailActivity activity;

    public BrandStoreHolderFactory(BrandDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        return new StoreViewHolder(itemView, activity.onStoreClick);
    }
}
