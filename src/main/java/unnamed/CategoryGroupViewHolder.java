/*
 * Shows one filter category group. bind sets the group name and puts a fresh chip adapter over the
 * group's categories into a horizontal list. Each chip holder is an inner class, so it reaches
 * this holder's adapter and callback. A tap flips the Category object's own selected flag, redraws
 * that chip and then reports it, so the callback sees the new state.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Category;
import com.brisarix.mypoint.entity.FilterCategoryGroup;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search filter's category group: its title and a row of category chips. A tap toggles the
 * category, redraws its chip and hands the category to onCategoryClick.
 */
public final class CategoryGroupViewHolder extends BaseViewHolder<Object> {
    public final Function1<? super Category, Unit> onCategoryClick;
    public RecyclerView.Adapter<?> adapter;

    public CategoryGroupViewHolder(View itemView, Function1<? super Category, Unit> onCategoryClick) {
        super(itemView);
        // The horizontal layout manager is set once per holder, and bind later only replaces the
        // adapter.
        this.onCategoryClick = onCategoryClick;
        ((RecyclerView) itemView.findViewById(R.id.rv_items))
                .setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void bind(Object item) {
        FilterCategoryGroup group = (FilterCategoryGroup) item;
        ((TextView) itemView.findViewById(R.id.group_name)).setText(group.getName());
        HashMap map = new HashMap();
        // There is one view type, key 0. Every item the predicate accepts as a Category uses
        // list_item_sort and a ChipViewHolder.
        map.put(0, new MultiTypeAdapter.ViewTypeConfig(R.layout.list_item_sort,
                (Function1<Object, Boolean>) chip -> chip instanceof Category,
                (kotlin.jvm.functions.Function2<Object, Object, ChipViewHolder>) (parent, view) -> new ChipViewHolder((View) view)));
        // A new adapter is built on every bind. The field keeps it so that chip clicks notify the
        // adapter that is currently on screen.
        this.adapter = new MultiTypeAdapter(map, group.getCategoryList(), null);
        ((RecyclerView) itemView.findViewById(R.id.rv_items)).setAdapter(this.adapter);
    }

    /** One category chip, selected while the category is picked. */
    public final class ChipViewHolder extends BaseViewHolder<Object> {
        public ChipViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item) {
            Category category = (Category) item;
            Button button = itemView.findViewById(R.id.btn_sort_criteria);
            button.setText(category.getName());
            itemView.setSelected(category.isSelected());
            itemView.setOnClickListener(view -> {
                // The flag is changed on the shared Category, so the selection survives rebinding
                // and is seen by whoever holds the group's list.
                category.setSelected(!category.isSelected());
                adapter.notifyItemChanged(getAdapterPosition());
                onCategoryClick.invoke(category);
            });
        }
    }
}
