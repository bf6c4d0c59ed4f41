package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Voucher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;

/**
 * Binds one Voucher to a list row. Row views are fetched through the lazy fields on first
 * getValue.
 */
public final class VoucherViewHolder2 extends RecyclerView.ViewHolder {

    public final Lazy voucherBrand;
    public final Lazy voucherName;
    public final Lazy voucherPoint;
    public final Lazy voucherStock;
    public final Lazy voucherThumb;
    public final Callback<Voucher, Unit> onVoucherClick;


    public VoucherViewHolder2(View view, Callback<? super Voucher, Unit> callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(callback, "onVoucherClick");
        // The cast only narrows the wildcard; the callback is only ever invoked with a Voucher.
        onVoucherClick = (Callback<Voucher, Unit>) callback;
        voucherThumb = CoroutineUtils.lazy(new ThumbViewLookup(view));
        voucherName = CoroutineUtils.lazy(new NameViewLookup(view));
        voucherBrand = CoroutineUtils.lazy(new BrandViewLookup(view));
        voucherPoint = CoroutineUtils.lazy(new PointViewLookup(view));
        voucherStock = CoroutineUtils.lazy(new StockViewLookup(view));
    }

    public static final VoucherViewHolder2 create(ViewGroup viewGroup, int i, Callback<? super Voucher, Unit> callback) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(callback, "listener");
        // Inflated with attach set to false, so the RecyclerView attaches the row itself.
        return new VoucherViewHolder2(StringUtil.inflate(viewGroup, i, viewGroup, false, "from(parent.context).inflate(layout, parent, false)"), callback);
    }

    public static final void notifyVoucherClick(VoucherViewHolder2 voucherViewHolder2, Voucher voucher, View view) {
        Intrinsics.checkNotNullParameter(voucherViewHolder2, "this$0");
        Intrinsics.checkNotNullParameter(voucher, "$item");
        voucherViewHolder2.onVoucherClick.invoke(voucher);
    }
    public final void bind(Voucher voucher) {
        Intrinsics.checkNotNullParameter(voucher, "item");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The listener is replaced on every bind, so a recycled row reports the voucher bound
        // last.
        CoroutineUtils.setOnClick(view, 0L, (v) -> notifyVoucherClick(this,voucher,v), 1);
        ju l = Glide.with(view).t(voucher.getVoucherThumbnail()).m(com.brisarix.mypoint.R.drawable.ic_voucher_default);
        Object transformationKey = cs.c;
        Context thumbContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(thumbContext, "itemView.context");
        // Thumbnail corners are rounded by 8 converted to pixels for this context's density.
        cs roundedCornersTransformation = new cs(AppConstants.instance.toPixels(8, thumbContext));
        yl v = (yl) l.v(roundedCornersTransformation,true);
        Object value = this.voucherThumb.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-voucherThumb>(...)");
        v.G((ImageView) value);
        Object value2 = this.voucherName.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-voucherName>(...)");
        ((TextView) value2).setText(voucher.getName());
        Object value3 = this.voucherBrand.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "<get-voucherBrand>(...)");
        TextView textView = (TextView) value3;

        Brand brand = voucher.getBrand();
        // A voucher without a brand sets null text instead of failing.
        textView.setText(brand == null ? null : brand.getBrandName());
        lr centerCrop = new lr();
        AppConstants.DialerInstance dialerInstance = AppConstants.instance;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        ((yl) Glide.with(view)
                .t(voucher.getBrand()==null?null:voucher.getBrand().getBrandLogo())
                .m(com.brisarix.mypoint.R.drawable.default_voucher)
                .z(centerCrop, new cs(dialerInstance.toPixels(4, context))))
                .E(new su(50, 50) {
                    @Override
                    public void c(Object o, bv transition) {
                        Drawable drawable = (Drawable) o;
                        Intrinsics.checkNotNullParameter(drawable, "resource");
                        Object brandView = VoucherViewHolder2.this.voucherBrand.getValue();
                        Intrinsics.checkNotNullExpressionValue(brandView, "<get-voucherBrand>(...)");
                        ((TextView) brandView).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    }

                    @Override
                    public void h(Drawable drawable) {
                        Object brandView = VoucherViewHolder2.this.voucherBrand.getValue();
                        Intrinsics.checkNotNullExpressionValue(brandView, "<get-voucherBrand>(...)");
                        ((TextView) brandView).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    }
                });
        Object value4 = voucherStock.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "<get-voucherStock>(...)");
        ((TextView) value4).setVisibility(voucher.shouldShowOutStock());


        Number point = voucher.getPoint();
        // All other views are bound by now; a null point leaves only the point text untouched.
        if (point==null)
            return;

        int intValue = point.intValue();
        Object value5 = this.voucherPoint.getValue();
        Intrinsics.checkNotNullExpressionValue(value5, "<get-voucherPoint>(...)");
        CoroutineUtils.setPoints((TextView) value5,intValue);
    }
}
