package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

/** Makes the district chips of a district group; a tap toggles the district and redraws its chip. */
public final class DistrictItemBinder implements Function2<ViewGroup, View, DistrictViewHolder> {
    public final DistrictGroupViewHolder group;

    public DistrictItemBinder(DistrictGroupViewHolder group) {
        this.group = group;
    }

    @Override
    public DistrictViewHolder invoke(ViewGroup parent, View itemView) {
        return new DistrictViewHolder(itemView, district -> group.onDistrictClick.invoke(district), group.onItemClick);
    }
}
