package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.FavouriteBrandItem;

/**
 * Shows one favourite brand: its logo, its name, a tappable body and a delete button. The views
 * are found lazily through the delegates.
 */
public final class FavouriteBrandViewHolder extends BindingViewHolder<FavouriteBrandItem> {

    public final Callback<FavouriteBrandItem, NoResult> onVoucherClick;

    public final BiCallback<FavouriteBrandItem, Integer, NoResult> onDeleteClick;

    public final LazyValue voucherThumb$delegate;

    public final LazyValue voucherName$delegate;

    public final LazyValue clVoucher$delegate;

    public final LazyValue btnDelete$delegate;

    public FavouriteBrandViewHolder(View itemView, Callback<? super FavouriteBrandItem, NoResult> onVoucherClick, BiCallback<? super FavouriteBrandItem, ? super Integer, NoResult> onDeleteClick) {
        super(itemView);
        NullChecks.checkParameter(itemView, "itemView");
        NullChecks.checkParameter(onVoucherClick, "onVoucherClick");
        NullChecks.checkParameter(onDeleteClick, "onDeleteClick");
        this.onVoucherClick = (Callback<FavouriteBrandItem, NoResult>) onVoucherClick;
        this.onDeleteClick = (BiCallback<FavouriteBrandItem, Integer, NoResult>) onDeleteClick;
        // The views are not looked up here. Each lookup runs when its delegate's value is first
        // read.
        this.voucherThumb$delegate = CoroutineUtils.lazyOf(new BrandImageFinder(itemView));
        this.voucherName$delegate = CoroutineUtils.lazyOf(new BrandNameFinder(itemView));
        this.clVoucher$delegate = CoroutineUtils.lazyOf(new VoucherLayoutFinder(itemView));
        this.btnDelete$delegate = CoroutineUtils.lazyOf(new DeleteButtonFinder(itemView));
    }

    /**
     * Static helper called by the click lambdas installed in bind.
     */
    public static final void onVoucherClicked(FavouriteBrandViewHolder favouriteBrandViewHolder, FavouriteBrandItem favouriteBrandItem, View view) {
        NullChecks.checkParameter(favouriteBrandViewHolder, "this$0");
        NullChecks.checkParameter(favouriteBrandItem, "$voucherItem");
        favouriteBrandViewHolder.onVoucherClick.invoke(favouriteBrandItem);
    }

    public static final void onDeleteClicked(FavouriteBrandViewHolder favouriteBrandViewHolder, FavouriteBrandItem favouriteBrandItem, View view) {
        NullChecks.checkParameter(favouriteBrandViewHolder, "this$0");
        NullChecks.checkParameter(favouriteBrandItem, "$voucherItem");
        // The position is read at click time, so it reflects where the item sits now rather than
        // where it was bound.
        favouriteBrandViewHolder.onDeleteClick.invoke(favouriteBrandItem, Integer.valueOf(favouriteBrandViewHolder.getItemPosition()));
    }

    @Override
    public void bind(FavouriteBrandItem favouriteBrandItem) {
        NullChecks.checkParameter(favouriteBrandItem, "voucherItem");
        Brand objectBrand = favouriteBrandItem.getObjectBrand();
        // Listeners are reinstalled on every bind so that a recycled holder acts on its latest
        // item.
        CoroutineUtils.setDebouncedClick((ConstraintLayout) this.clVoucher$delegate.getValue(), 0L, view -> onVoucherClicked(this, favouriteBrandItem, view), 1);
        CoroutineUtils.setDebouncedClick((LinearLayout) this.btnDelete$delegate.getValue(), 0L, view -> onDeleteClicked(this, favouriteBrandItem, view), 1);
        ((ImageOptions) Glide.with(this.itemView).load(objectBrand == null ? null : objectBrand.getBrandLogo()).transform(new ImageTransform[]{new CenterCropTransform(), new RoundedCornersTransform(AppConstants.Companion.dpToPx(8, this.itemView.getContext()))})).into((ImageView) this.voucherThumb$delegate.getValue());
        TextView textView = (TextView) this.voucherName$delegate.getValue();
        // A missing brand clears the name text.
        String brandName = null;
        if (objectBrand != null) {
            brandName = objectBrand.getBrandName();
        }
        textView.setText(brandName);
    }
}
