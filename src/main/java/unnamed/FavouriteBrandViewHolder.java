/*
 * Shows one favourite-brand row: bind puts the item's brand logo and name into the row and
 * attaches click handlers. The four child views are found through finder functions wrapped in
 * Kotlin lazies, so each findViewById runs once per holder on first use rather than on every bind.
 * A click on the voucher layout passes the item to onVoucherClick; a click on the delete button
 * passes the item and the holder's adapter position to onDeleteClick.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.FavouriteBrandItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteBrandViewHolder extends BaseViewHolder<FavouriteBrandItem> {

    public final Function1<FavouriteBrandItem, Unit> onVoucherClick;

    public final Function2<FavouriteBrandItem, Integer, Unit> onDeleteClick;

    /**
     * Lazily resolved child views: the first getValue() runs the lookup and the result is reused
     * for this holder.
     */
    public final Lazy voucherThumb$delegate;

    public final Lazy voucherName$delegate;

    public final Lazy clVoucher$delegate;

    public final Lazy btnDelete$delegate;

    /**
     * Each argument is checked for null first and fails fast with an exception naming the
     * parameter. The callbacks are cast from their wildcard types so they can be stored with exact
     * type arguments.
     */
    public FavouriteBrandViewHolder(View itemView, Function1<? super FavouriteBrandItem, Unit> onVoucherClick, Function2<? super FavouriteBrandItem, ? super Integer, Unit> onDeleteClick) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onVoucherClick, "onVoucherClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.onVoucherClick = (Function1<FavouriteBrandItem, Unit>) onVoucherClick;
        this.onDeleteClick = (Function2<FavouriteBrandItem, Integer, Unit>) onDeleteClick;
        this.voucherThumb$delegate = LazyKt.lazy(new BrandImageFinder(itemView));
        this.voucherName$delegate = LazyKt.lazy(new BrandNameFinder(itemView));
        this.clVoucher$delegate = LazyKt.lazy(new VoucherLayoutFinder(itemView));
        this.btnDelete$delegate = LazyKt.lazy(new DeleteButtonFinder(itemView));
    }

    public static final void onVoucherClicked(FavouriteBrandViewHolder favouriteBrandViewHolder, FavouriteBrandItem favouriteBrandItem, View view) {
        Intrinsics.checkNotNullParameter(favouriteBrandViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(favouriteBrandItem, "$voucherItem");
        favouriteBrandViewHolder.onVoucherClick.invoke(favouriteBrandItem);
    }

    /**
     * The position is read when the click happens, not when bind ran, so it matches the row's
     * place in the adapter at that moment.
     */
    public static final void onDeleteClicked(FavouriteBrandViewHolder favouriteBrandViewHolder, FavouriteBrandItem favouriteBrandItem, View view) {
        Intrinsics.checkNotNullParameter(favouriteBrandViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(favouriteBrandItem, "$voucherItem");
        favouriteBrandViewHolder.onDeleteClick.invoke(favouriteBrandItem, Integer.valueOf(favouriteBrandViewHolder.getAdapterPosition()));
    }

    @Override
    public void bind(FavouriteBrandItem favouriteBrandItem) {
        Intrinsics.checkNotNullParameter(favouriteBrandItem, "voucherItem");
        Brand objectBrand = favouriteBrandItem.getObjectBrand();
        // Listeners are installed again on every bind and capture the item just bound, so a
        // recycled holder reports its current item.
        ViewExtensions.setOnSafeClickListener((ConstraintLayout) this.clVoucher$delegate.getValue(), view -> {
            onVoucherClicked(this, favouriteBrandItem, view);
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnSafeClickListener((LinearLayout) this.btnDelete$delegate.getValue(), view -> {
            onDeleteClicked(this, favouriteBrandItem, view);
            return Unit.INSTANCE;
        });
        // A null brand sends a null model to Glide. The logo is center-cropped, then its corners
        // are rounded by 8 dp converted to pixels for this view's context.
        Glide.with(this.itemView).load(objectBrand == null ? null : objectBrand.getBrandLogo()).transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(8, this.itemView.getContext()))).into((ImageView) this.voucherThumb$delegate.getValue());
        TextView textView = (TextView) this.voucherName$delegate.getValue();
        // A missing brand leaves null as the TextView's text.
        String brandName = null;
        if (objectBrand != null) {
            brandName = objectBrand.getBrandName();
        }
        textView.setText(brandName);
    }
}
