/*
 * A RecyclerView view holder for one voucher row. create inflates the row layout and builds the
 * holder. The five child views are found lazily, so each findViewById runs at most once per holder
 * however often it is rebound. bind does the per-voucher work: it sets the click listener, loads
 * the thumbnail with rounded corners, and fills name and brand text. It also loads the brand logo
 * as the brand text's start drawable, sets the out-of-stock label's visibility and writes the
 * points.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Voucher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class VoucherViewHolder2 extends RecyclerView.ViewHolder {

    public final Lazy voucherBrand;
    public final Lazy voucherName;
    public final Lazy voucherPoint;
    public final Lazy voucherStock;
    public final Lazy voucherThumb;
    public final Function1<Voucher, Unit> onVoucherClick;
    /**
     * Kept across binds so the previous logo request can be cleared when this holder is reused for
     * another voucher.
     */
    private CustomTarget<Drawable> brandLogoTarget;


    public VoucherViewHolder2(View view, Function1<? super Voucher, Unit> callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(callback, "onVoucherClick");
        onVoucherClick = (Function1<Voucher, Unit>) callback;
        voucherThumb = kotlin.LazyKt.lazy(new ThumbViewLookup(view));
        voucherName = kotlin.LazyKt.lazy(new NameViewLookup(view));
        voucherBrand = kotlin.LazyKt.lazy(new BrandViewLookup(view));
        voucherPoint = kotlin.LazyKt.lazy(new PointViewLookup(view));
        voucherStock = kotlin.LazyKt.lazy(new StockViewLookup(view));
    }

    /**
     * i is the layout resource. It is inflated against parent without attaching, as RecyclerView
     * requires of a new holder's view.
     */
    public static final VoucherViewHolder2 create(ViewGroup viewGroup, int i, Function1<? super Voucher, Unit> callback) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(callback, "listener");
        return new VoucherViewHolder2(StringUtil.inflateView(viewGroup, i, viewGroup, false, "from(parent.context).inflate(layout, parent, false)"), callback);
    }

    /**
     * Forwards the voucher captured at bind time, not the clicked view, to onVoucherClick.
     */
    public static final void notifyVoucherClick(VoucherViewHolder2 voucherViewHolder2, Voucher voucher, View view) {
        Intrinsics.checkNotNullParameter(voucherViewHolder2, "this$0");
        Intrinsics.checkNotNullParameter(voucher, "$item");
        voucherViewHolder2.onVoucherClick.invoke(voucher);
    }
    public final void bind(Voucher voucher) {
        Intrinsics.checkNotNullParameter(voucher, "item");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The listener captures this voucher and is replaced on every bind, so a recycled row
        // reports the voucher it now shows.
        ViewExtensions.setOnSafeClickListener(view, (v) -> {
            notifyVoucherClick(this, voucher, v);
            return Unit.INSTANCE;
        });
        // The default drawable shows while the thumbnail loads, and also when the thumbnail URL is
        // null since no error or fallback drawable is set.
        RequestBuilder<Drawable> l = Glide.with(view).load(voucher.getVoucherThumbnail()).placeholder(com.brisarix.mypoint.R.drawable.ic_voucher_default);
        Context thumbContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(thumbContext, "itemView.context");
        // The corner radius is 8 passed through dpToPx with the row's context, so it follows the
        // device's density.
        RoundedCorners roundedCornersTransformation = new RoundedCorners(AppConstants.Companion.dpToPx(8, thumbContext));
        RequestBuilder<Drawable> v = l.transform(roundedCornersTransformation);
        Object value = this.voucherThumb.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-voucherThumb>(...)");
        // Loading into the ImageView lets Glide cancel the earlier request for the same view, so a
        // recycled row does not end up with the previous voucher's thumbnail.
        v.into((ImageView) value);
        Object value2 = this.voucherName.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-voucherName>(...)");
        ((TextView) value2).setText(voucher.getName());
        Object value3 = this.voucherBrand.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "<get-voucherBrand>(...)");
        TextView textView = (TextView) value3;

        Brand brand = voucher.getBrand();
        // A voucher without a brand clears the brand text.
        textView.setText(brand == null ? null : brand.getBrandName());
        CenterCrop centerCrop = new CenterCrop();
        AppConstants.Companion dialerInstance = AppConstants.Companion;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Clearing the previous target first cancels its load, so a slow logo for the last voucher
        // cannot land on this row's brand text.
        if (brandLogoTarget != null)
            Glide.with(view).clear(brandLogoTarget);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image. A null brand or logo ends with the placeholder drawable.
        brandLogoTarget = Glide.with(view)
                .load(voucher.getBrand()==null?null:voucher.getBrand().getLogo())
                .placeholder(com.brisarix.mypoint.R.drawable.default_voucher)
                .transform(centerCrop, new RoundedCorners(dialerInstance.dpToPx(4, context)))
                .into(new CustomTarget<Drawable>(50, 50) {
                    @Override
                    public void onResourceReady(Drawable o, Transition<? super Drawable> transition) {
                        Drawable drawable = o;
                        Intrinsics.checkNotNullParameter(drawable, "resource");
                        Object brandView = VoucherViewHolder2.this.voucherBrand.getValue();
                        Intrinsics.checkNotNullExpressionValue(brandView, "<get-voucherBrand>(...)");
                        ((TextView) brandView).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        Object brandView = VoucherViewHolder2.this.voucherBrand.getValue();
                        Intrinsics.checkNotNullExpressionValue(brandView, "<get-voucherBrand>(...)");
                        ((TextView) brandView).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    }
                });
        Object value4 = voucherStock.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "<get-voucherStock>(...)");
        ((TextView) value4).setVisibility(voucher.shouldShowOutStock());


        Number point = voucher.getPoint();
        // All other views are bound by now; a null point clears only the point text.
        if (point==null) {
            ((TextView) this.voucherPoint.getValue()).setText(null);
            return;
        }

        // intValue drops any fraction, so a point of 12.9 is shown as 12.
        int intValue = point.intValue();
        Object value5 = this.voucherPoint.getValue();
        Intrinsics.checkNotNullExpressionValue(value5, "<get-voucherPoint>(...)");
        ViewExtensions.setPointText((TextView) value5, intValue);
    }
}
