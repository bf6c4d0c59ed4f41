/*
 * Binds a Product to one list row. The row's selected state follows the product, two text views
 * show its display price and display points, and a click anywhere on the row passes the product to
 * the callback given at construction. The two text views are found through ValueViewLookup and
 * PriceViewLookup wrapped in Kotlin lazy delegates, so each findViewById runs once per holder, on
 * first bind, and later binds reuse the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brisarix.mypoint.entity.Product;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTopUpViewHolder extends BaseViewHolder {
    public final Callback<Product, Unit> onTopUpClick;
    public final Lazy topUpPriceView$delegate;
    public final Lazy topUpValueView$delegate;

    public PhoneTopUpViewHolder(View view, Callback<? super Product, Unit> callback) {
        super(view);
        Lazy valueDelegate;
        Lazy priceDelegate;
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(callback, "onTopUpClick");
        // Narrowing the type only changes its static view. A callback that accepts any supertype
        // of Product can still be invoked with a Product.
        this.onTopUpClick = (Callback<Product, Unit>) callback;
        valueDelegate = LazyKt.lazy(new ValueViewLookup(view));
        this.topUpValueView$delegate = valueDelegate;
        priceDelegate = LazyKt.lazy(new PriceViewLookup(view));
        this.topUpPriceView$delegate = priceDelegate;
    }

    public static final void onItemClick(PhoneTopUpViewHolder phoneTopUpViewHolder, Product product, View view) {
        Intrinsics.checkNotNullParameter(phoneTopUpViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(product, "$item");
        phoneTopUpViewHolder.onTopUpClick.invoke(product);
    }

    @Override
    public void bind(Object o) {
        Product product = (Product) o;
        Intrinsics.checkNotNullParameter(product, "item");
        // A new listener is set on every bind and captures that bind's product, so a recycled row
        // reports the item it shows now, not an earlier one.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PhoneTopUpViewHolder.onItemClick(PhoneTopUpViewHolder.this, product, view);
            }
        });
        // Selection is applied again on each bind, so a recycled row does not keep the previous
        // item's state.
        this.itemView.setSelected(product.isSelected());
        Object value = this.topUpValueView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-topUpValue>(...)");
        TextView textView = (TextView) value;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The card_value view gets the display price, and the card_price view below gets the
        // display points.
        textView.setText(product.getDisplayPrice(context));
        Object value2 = this.topUpPriceView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-topUpPrice>(...)");
        TextView textView2 = (TextView) value2;
        Context context2 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        textView2.setText(product.getDisplayPoint(context2));
    }
}
