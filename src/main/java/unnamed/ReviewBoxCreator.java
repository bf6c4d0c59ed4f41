package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.brisarix.mypoint.modules.store.detail.StoreDetailActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the member's review form at the top of a store's reviews (list_item_review_box); it
 * opens through the screen's onExpandReview and sends through its onSubmitReview.
 */
public final class ReviewBoxCreator extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public final StoreDetailActivity activity;

    public ReviewBoxCreator(StoreDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        return new ReviewBoxViewHolder(itemView, activity.onExpandReview, activity.onSubmitReview);
    }
}
