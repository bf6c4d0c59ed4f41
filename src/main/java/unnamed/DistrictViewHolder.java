/*
 * Binds a District to a list row: the row's selected state mirrors the district, the criteria
 * button shows its name, and a click toggles the district's selection before reporting the row
 * position and then the district to the two callbacks. The criteria button is found through a lazy
 * delegate, so the view lookup runs at most once per holder.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.brisarix.mypoint.entity.District;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DistrictViewHolder extends BaseViewHolder<Object> {
    public final Callback<Integer, Unit> onCategoryClick;
    public final Callback<District, Unit> onCriteriaClick;
    /**
     * Lazy wrapper around CriteriaButtonProvider; findViewById runs on the first bind only and the
     * Button is reused for later binds.
     */
    public final kotlin.Lazy criteriaButton$delegate;

    public DistrictViewHolder(View itemView, Callback<? super District, Unit> onCriteriaClick, Callback<? super Integer, Unit> onCategoryPosition) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onCriteriaClick, "onCriteriaClick");
        Intrinsics.checkNotNullParameter(onCategoryPosition, "onCategoryPosition");
        this.onCriteriaClick = (Callback<District, Unit>) onCriteriaClick;
        this.onCategoryClick = (Callback<Integer, Unit>) onCategoryPosition;
        this.criteriaButton$delegate = kotlin.LazyKt.lazy(new CriteriaButtonProvider(itemView));
    }

    /**
     * Order matters: the flag is flipped first, so both callbacks see the district's new selected
     * state.
     */
    public static final void onItemClick$lambda$0(District district, DistrictViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(district, "");
        Intrinsics.checkNotNullParameter(holder, "");
        district.setSelected(!district.isSelected());
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not currently
        // tied to an adapter position.
        holder.onCategoryClick.invoke(Integer.valueOf(holder.getAdapterPosition()));
        holder.onCriteriaClick.invoke(district);
    }

    @Override // unnamed.BaseViewHolder
    public void bind(Object o) {
        final District district = (District) o;
        Intrinsics.checkNotNullParameter(district, "item");
        // A new listener is set on every bind so it captures the district now shown, not one from
        // an earlier bind of this recycled holder.
        this.itemView.setOnClickListener(view -> onItemClick$lambda$0(district, this, view));
        // The view's selected state is only synced here, so a click's toggle appears on the row
        // after the next bind.
        this.itemView.setSelected(district.isSelected());
        Object value = this.criteriaButton$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-criteria>(...)");
        ((Button) value).setText(district.getDistrictName());
    }
}
