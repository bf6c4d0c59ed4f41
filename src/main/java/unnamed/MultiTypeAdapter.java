/*
 * RecyclerView adapter for several row types, each described by a ViewTypeConfig keyed by its view
 * type id. getItemViewType returns the key of the first config, in the map's iteration order,
 * whose checkSameTypeClosure accepts the item. onCreateViewHolder looks up that config, inflates
 * its layoutId and passes the parent and the view to createViewHolderClosure. onBindViewHolder
 * hands the item to the holder's bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter<O> extends BaseItemAdapter {

    public final Map<Integer, ViewTypeConfig<O, ?, ? extends BaseViewHolder<Object>>> viewTypeMap;

    public static class ViewTypeConfig<O, T extends O, V extends BaseViewHolder<T>> {
        public final int layoutId;

        public Function1<? super O, Boolean> checkSameTypeClosure;

        public Function2<? super ViewGroup, ? super View, ? extends V>
                createViewHolderClosure;

        public ViewTypeConfig(
                int layoutId,
                Function1<? super O, Boolean> checkSameTypeClosure,
                Function2<? super ViewGroup, ? super View, ? extends V>
                        createViewHolderClosure) {
            this.layoutId = layoutId;
            this.checkSameTypeClosure = checkSameTypeClosure;
            this.createViewHolderClosure = createViewHolderClosure;
        }
    }

    public MultiTypeAdapter(
            final Map<Integer, ViewTypeConfig<O, ?, ? extends BaseViewHolder<Object>>> viewTypeMap,
            final List<O> items,
            final DefaultConstructorMarker marker) {
        this.viewTypeMap = viewTypeMap;
        this.items = items;
    }

    @Override
    public final int getItemViewType(final int position) {
        final O item = (O) getItem(position);
        for (final Map.Entry<Integer, ViewTypeConfig<O, ?, ? extends BaseViewHolder<Object>>> entry :
                viewTypeMap.entrySet()) {
            // If several predicates accept the same item, the map's iteration order decides which
            // type wins.
            if (entry.getValue().checkSameTypeClosure.invoke(item)) {
                return entry.getKey();
            }
        }
        // An item that no config accepts throws here rather than falling back to a default row.
        throw new IllegalArgumentException("Can not detect object view type");
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        final O item = (O) getItem(position);
        // A null entry in items throws here, before bind is called.
        Intrinsics.checkNotNull(item);
        baseViewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent, final int viewType) {
        final ViewTypeConfig<O, ?, ? extends BaseViewHolder<Object>> viewTypeConfig =
                viewTypeMap.get(Integer.valueOf(viewType));
        // A viewType missing from the map throws here; getItemViewType only ever returns keys of
        // the map.
        Intrinsics.checkNotNull(viewTypeConfig);
        BaseViewHolder<Object> baseViewHolder =
                viewTypeConfig.createViewHolderClosure.invoke(
                        parent,
                        LayoutInflater.from(parent.getContext())
                                .inflate(viewTypeConfig.layoutId, parent, false));
        return baseViewHolder;
    }
}
