/*
 * A two-argument factory that wraps an already inflated row view in a ReviewContentViewHolder.
 * INSTANCE is one stateless factory that callers can share.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the row of one review of a store (list_item_review_content).
 */
public final class ReviewContentCreator extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public static final ReviewContentCreator INSTANCE = new ReviewContentCreator();

    public ReviewContentCreator() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        // The parent is ignored. itemView must already contain the view ids that
        // ReviewContentViewHolder looks up.
        return new ReviewContentViewHolder(itemView);
    }
}
