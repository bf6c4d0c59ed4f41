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

public final class DistrictGroupViewHolder extends ViewHolder {
    public RecyclerView.g<?> adapter;
    public final Callback<District, Unit> onDistrictClick;
    public final ValueProvider4 groupNameView;
    public final ValueProvider4 rvItemsView;
    public final Callback<Integer, Unit> onItemClick;

    public DistrictGroupViewHolder(View itemView, Callback<? super District, Unit> onDistrictClick) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onDistrictClick, "onDistrictClick");
        this.onDistrictClick = (Callback<District, Unit>) onDistrictClick;
        this.groupNameView = CoroutineUtils.lazy(new GroupNameFinder(itemView));
        this.rvItemsView = CoroutineUtils.lazy(new RvItemsFinder(itemView));
        final class DistrictClickHandler extends Lambda implements Callback {
            @Override
            public Object invoke(Object o1) {
                int intValue = ((Number) o1).intValue();
                RecyclerView.g<?> adapter = DistrictGroupViewHolder.this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.n.d(intValue, 1, null);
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
        itemView.getContext();
        view.setLayoutManager(new LinearLayoutManager(0, false));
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
        HashMap map = new HashMap();
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig = new MultiTypeAdapter.ViewTypeConfig(com.brisarix.mypoint.R.layout.list_item_sort, DistrictTypeMatcher.INSTANCE, new DistrictItemBinder(this));
        Intrinsics.checkNotNullParameter(viewTypeConfig, "strategy");
        map.put(0, viewTypeConfig);
        this.adapter = new MultiTypeAdapter(map, districtList, null);
        Object rvItemsValue = rvItemsView.getValue();
        Intrinsics.checkNotNullExpressionValue(rvItemsValue, "<get-rvItems>(...)");
        RecyclerView view = (RecyclerView) rvItemsValue;
        RecyclerView.g<?> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        view.setAdapter(adapter);
    }
}
