/*
 * Binds one phone card price row: bind casts the item to Product, shows its display price and its
 * points through card_point_format, mirrors its selected flag onto the row and routes taps to the
 * constructor's callback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A phone card price: the card's value and its price in points, highlighted while selected. */
public final class PriceViewHolder extends BaseViewHolder<Object> {
    public final Function1<? super Product, Unit> onPriceClick;

    public PriceViewHolder(View itemView, Function1<? super Product, Unit> onPriceClick) {
        super(itemView);
        this.onPriceClick = onPriceClick;
    }

    @Override
    public void bind(Object item) {
        // Only Product items may reach this holder; anything else throws ClassCastException here.
        Product product = (Product) item;
        ((TextView) itemView.findViewById(R.id.tv_card_price)).setText(product.getDisplayPrice(itemView.getContext()));
        ((TextView) itemView.findViewById(R.id.tv_card_point)).setText(
                itemView.getContext().getString(R.string.card_point_format, product.getDisplayPoint(itemView.getContext())));
        itemView.setSelected(product.isSelected());
        itemView.setOnClickListener(view -> onPriceClick.invoke(product));
    }
}
