package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

/** Makes the mobile plan screen's plan rows; a tap goes to the screen's onPlanSelected. */
public final class PlanAdapterListener implements Function2<ViewGroup, View, PlanViewHolder> {
    public final BuyMobilePlanFragment owner;

    public PlanAdapterListener(BuyMobilePlanFragment owner) {
        this.owner = owner;
    }

    @Override
    public PlanViewHolder invoke(ViewGroup parent, View itemView) {
        return new PlanViewHolder(itemView, owner.onPlanSelected);
    }
}
