package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

/** Makes the mobile plan screen's carrier rows; a tap goes to the screen's onCarrierSelected. */
public final class CarrierAdapterListener implements Function2<ViewGroup, View, CarrierViewHolder> {
    public final BuyMobilePlanFragment owner;

    public CarrierAdapterListener(BuyMobilePlanFragment owner) {
        this.owner = owner;
    }

    @Override
    public CarrierViewHolder invoke(ViewGroup parent, View itemView) {
        return new CarrierViewHolder(itemView, owner.onCarrierSelected);
    }
}
