/*
 * Shows one carrier in a chip list. bind reads a Carrier, sets its logo and selected state, and
 * wires the chip so that a tap passes that carrier to the callback given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Carrier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A carrier chip: its logo, highlighted while selected; a tap hands the carrier on. */
public final class CarrierViewHolder extends BaseViewHolder<Object> {
    public final Function1<? super Carrier, Unit> onCarrierClick;

    public CarrierViewHolder(View itemView, Function1<? super Carrier, Unit> onCarrierClick) {
        super(itemView);
        this.onCarrierClick = onCarrierClick;
    }

    @Override
    public void bind(Object item) {
        // Any item that is not a Carrier throws ClassCastException here.
        Carrier carrier = (Carrier) item;
        ((ImageView) itemView.findViewById(R.id.iv_carrier_logo)).setImageResource(carrier.getIcon());
        itemView.setSelected(carrier.isSelected());
        // The listener is set again on every bind, so a recycled chip hands on the carrier it now
        // shows and not an earlier one.
        itemView.setOnClickListener(view -> onCarrierClick.invoke(carrier));
    }
}
