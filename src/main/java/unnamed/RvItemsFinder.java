/*
 * Finds the rv_items RecyclerView in the captured item view on every call, for use as a lazy
 * property; an absent id returns null, which DistrictGroupViewHolder rejects.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;

public final class RvItemsFinder extends Lambda implements ThunkFunction {

    public final View itemView;

    @Override
    public Object invoke() {
        return (RecyclerView) itemView.findViewById(ViewIds.rv_items);
    }

    public RvItemsFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }
}
