/*
 * Kotlin two-argument function that builds a CarrierViewHolder from an item view with the owner
 * fragment's carrier-selected callback; the parent ViewGroup is only checked non-null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ViewHolderFactory extends Lambda<CarrierViewHolder> implements Function2<ViewGroup, View, CarrierViewHolder> {

    public final ExchangePrepaidCardFragment owner;

    @Override
    public CarrierViewHolder invoke(ViewGroup viewGroup, View itemView) {
        Intrinsics.checkNotNullParameter(viewGroup, "$noName_0");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The callback is read from the owner on each call, so each holder gets the value current
        // at its creation.
        return new CarrierViewHolder(itemView, this.owner.getOnCarrierSelected());
    }

    public ViewHolderFactory(ExchangePrepaidCardFragment owner) {
        super(2);
        this.owner = owner;
    }
}
