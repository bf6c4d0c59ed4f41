/*
 * Binds a Category to a chip item view: it shows the category name, mirrors the category's
 * selected state on the item view, and forwards taps to two callbacks supplied by the owner.
 * Tapping the name toggles the category's selected flag in place before the criteria callback
 * receives the category and the holder's adapter position. Tapping the remove button passes the
 * same pair to the remove callback without changing the category. The name view and remove button
 * are looked up lazily and then reused across binds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brisarix.mypoint.entity.Category;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The view holder for a category chip.
 */
public final class CategoryChipViewHolder extends BaseViewHolder<Object> {
    public CategoryChipViewHolder(View itemView, Function2<? super Category, ? super Integer, Unit> onCriteriaClick, Function2<? super Category, ? super Integer, Unit> onChipRemoveClick) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onCriteriaClick, "onCriteriaClick");
        Intrinsics.checkNotNullParameter(onChipRemoveClick, "onChipRemoveClick");
        this.onCriteriaClick = (Function2<Category, Integer, Unit>) onCriteriaClick;
        this.onChipRemoveClick = (Function2<Category, Integer, Unit>) onChipRemoveClick;

        // Each view is found once, on the first getValue call in bind, and cached for later
        // rebinds of this holder.
        this.categoryName = kotlin.LazyKt.lazy(new CategoryNameViewProvider(itemView));
        this.buttonRemove = kotlin.LazyKt.lazy(new RemoveButtonProvider(itemView));
    }

    public final kotlin.Lazy categoryName;
    public final kotlin.Lazy buttonRemove;

    public final Function2<Category, Integer, Unit> onCriteriaClick;

    public final Function2<Category, Integer, Unit> onChipRemoveClick;

    @Override
    public void bind(Object item) {
        Category category = (Category) item;
        Intrinsics.checkNotNullParameter(category, "item");
        ((TextView) this.categoryName.getValue()).setOnClickListener((view) -> handleCriteriaClick(category, this, view));
        ((ImageButton) this.buttonRemove.getValue()).setOnClickListener((view) -> handleChipRemove(this, category, view));
        this.itemView.setSelected(category.isSelected());
        ((TextView) this.categoryName.getValue()).setText((CharSequence) category.getName());
    }

    public static final void handleCriteriaClick(Category category, CategoryChipViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(category, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The flag is flipped on the bound Category itself, so the callback sees the new value;
        // the item view's selected state is refreshed only on the next bind.
        category.setSelected(!category.isSelected());
        this$0.onCriteriaClick.invoke(category, this$0.getAdapterPosition());
    }

    public static final void handleChipRemove(CategoryChipViewHolder this$0, Category category, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(category, "$item");
        this$0.onChipRemoveClick.invoke(category, this$0.getAdapterPosition());
    }
}
