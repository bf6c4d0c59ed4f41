/*
 * Shows one district group: its name in a TextView and its districts in a horizontal RecyclerView.
 * Both views are found lazily through GroupNameFinder and RvItemsFinder, and the layout manager is
 * set once in the constructor. Each bind builds a new adapter with a single view type over the
 * group's district list. The item-click callback re-renders one row of that adapter, so it works
 * only after bind has run at least once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.entity.District;
import com.brisarix.mypoint.entity.FilterDistrictGroup;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DistrictGroupViewHolder extends BaseViewHolder<Object> {
    /**
     * Null until the first bind; reading it earlier throws UninitializedPropertyAccessException,
     * both in the click callback and in bind.
     */
    public RecyclerView.Adapter<?> adapter;
    public final kotlin.jvm.functions.Function1<District, Unit> onDistrictClick;
    public final kotlin.Lazy groupNameView;
    public final kotlin.Lazy rvItemsView;
    public final Callback<Integer, Unit> onItemClick;

    public DistrictGroupViewHolder(View itemView, kotlin.jvm.functions.Function1<? super District, Unit> onDistrictClick) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onDistrictClick, "onDistrictClick");
        this.onDistrictClick = (kotlin.jvm.functions.Function1<District, Unit>) onDistrictClick;
        // findViewById runs on the first getValue, and its result is then cached for the holder's
        // lifetime.
        this.groupNameView = kotlin.LazyKt.lazy(new GroupNameFinder(itemView));
        this.rvItemsView = kotlin.LazyKt.lazy(new RvItemsFinder(itemView));
        final class DistrictClickHandler extends Lambda implements Callback {
            @Override
            public Object invoke(Object o1) {
                // The argument arrives untyped and is read as a Number, so a position boxed as any
                // numeric type works.
                int intValue = ((Number) o1).intValue();
                RecyclerView.Adapter<?> adapter = DistrictGroupViewHolder.this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Position 3 rebinds only row 3; the null payload requests a full rebind of that
                // row.
                adapter.notifyItemRangeChanged(intValue, 1, null);
                return Unit.INSTANCE;
            }

            public DistrictClickHandler() {
                super(1);
            }
        }
        onItemClick = new DistrictClickHandler();

        Object value = rvItemsView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rvItems>(...)");
        RecyclerView view = (RecyclerView) value;
        // Set only here: bind swaps adapters but keeps this horizontal, non-reversed layout.
        view.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void bind(Object item) {
        FilterDistrictGroup group = (FilterDistrictGroup) item;
        Intrinsics.checkNotNullParameter(group, "item");
        Object value = groupNameView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-groupName>(...)");
        ((TextView) value).setText(group.getName());
        ArrayList districtList = group.getDistrictList();
        Intrinsics.checkNotNullParameter(districtList, "objectList");
        // Key 0 is the only view type, so every district uses list_item_sort with a
        // DistrictItemBinder tied to this holder.
        HashMap map = new HashMap();
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.list_item_sort, DistrictTypeMatcher.INSTANCE, new DistrictItemBinder(this));
        Intrinsics.checkNotNullParameter(viewTypeConfig, "strategy");
        map.put(0, viewTypeConfig);
        // A new adapter on each bind means a recycled holder never shows the previous group's
        // districts, and the click callback always reaches the latest adapter.
        this.adapter = new MultiTypeAdapter(map, districtList, null);
        Object rvItemsValue = rvItemsView.getValue();
        Intrinsics.checkNotNullExpressionValue(rvItemsValue, "<get-rvItems>(...)");
        RecyclerView view = (RecyclerView) rvItemsValue;
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        view.setAdapter(adapter);
    }
}
