/*
 * Binds one Voucher to a list row: it loads the thumbnail and brand logo through Glide with
 * centre-crop and rounded corners, fills the name, brand, stock and point views, and forwards row
 * clicks to the onVoucherClick callback given at construction. Child views are found lazily once
 * per holder, and each bind sets every view, empty values included, so a reused row keeps nothing
 * from a previous voucher.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Voucher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class VoucherViewHolder3 extends BaseViewHolder<Object> {
    public final Function1<Voucher, Unit> onVoucherClick;
    /**
     * Each lookup runs on the first getValue and is cached for the holder's lifetime, so
     * findViewById is not repeated on rebinds.
     */
    public final Lazy voucherThumb = kotlin.LazyKt.lazy(new ThumbViewFinder(this.itemView));
    public final Lazy voucherName = kotlin.LazyKt.lazy(new NameViewFinder(this.itemView));
    public final Lazy voucherBrand = kotlin.LazyKt.lazy(new BrandViewFinder(this.itemView));
    public final Lazy voucherPoint = kotlin.LazyKt.lazy(new PointViewFinder(this.itemView));
    public final Lazy voucherStock = kotlin.LazyKt.lazy(new StockViewFinder(this.itemView));
    /**
     * Target of the latest logo request, kept so the next bind can clear it.
     */
    private VoucherBrandTarget brandLogoTarget;

    public VoucherViewHolder3(View itemView, Function1<? super Voucher, Unit> onVoucherClick) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onVoucherClick, "onVoucherClick");

        this.onVoucherClick = (Function1<Voucher, Unit>) onVoucherClick;
    }

    @Override
    public void bind(Object obj) {
        Voucher voucher = (Voucher) obj;
        Intrinsics.checkNotNullParameter(voucher, "item");

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The listener captures this bind's voucher, so a click reports the voucher from this
        // bind.
        ViewExtensions.setOnSafeClickListener(itemView, view -> {
            VoucherViewHolder3.handleVoucherClick(VoucherViewHolder3.this, voucher, view);
            return Unit.INSTANCE;
        });

        RequestBuilder<Drawable> thumbOptions = Glide.with(itemView).load(voucher.getVoucherThumbnail()).placeholder(R.drawable.ic_voucher_default);
        // CenterCrop runs first, so the corners are rounded on the cropped image rather than cut
        // off by a later crop.
        Transformation[] tra = new Transformation[2];
        tra[0] = new CenterCrop();
        AppConstants.Companion companion = AppConstants.Companion;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        int thumbRadius = companion.dpToPx(8, context);
        tra[1] = new RoundedCorners(thumbRadius);
        RequestBuilder<Drawable> thumbRequest = thumbOptions.transform(tra);
        // The lazy values come from findViewById, which returns null when the layout lacks the id;
        // this check then throws at once.
        Object obj2 = this.voucherThumb.getValue();
        Intrinsics.checkNotNullExpressionValue(obj2, "<get-voucherThumb>(...)");
        thumbRequest.into((ImageView) obj2);

        Object obj3 = this.voucherName.getValue();
        Intrinsics.checkNotNullExpressionValue(obj3, "<get-voucherName>(...)");
        ((TextView) obj3).setText(voucher.getName());

        Object obj4 = this.voucherBrand.getValue();
        Intrinsics.checkNotNullExpressionValue(obj4, "<get-voucherBrand>(...)");
        TextView txtBrand = (TextView)obj4;

        Brand brand = voucher.getBrand();
        // No brand leaves the brand text empty instead of keeping the previous row's name.
        txtBrand.setText(brand == null ? null : brand.getBrandName());

        com.bumptech.glide.RequestManager requestManager = Glide.with(itemView);
        Brand brand1 = voucher.getBrand();
        // Without a brand, null is passed to Glide as the model.
        RequestBuilder<Drawable> logoOptions = requestManager.load(brand1 != null ? brand1.getLogo() : null).placeholder(R.drawable.default_voucher);
        Transformation[] tra2 = new Transformation[2];
        tra2[0] = new CenterCrop();
        AppConstants.Companion companion2 = AppConstants.Companion;
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        int brandLogoRadius = companion2.dpToPx(4, context2);
        tra2[1] = new RoundedCorners(brandLogoRadius);
        // Clearing the previous target cancels its pending request, so a late logo for an earlier
        // voucher cannot land in this row.
        if (brandLogoTarget != null)
            Glide.with(itemView).clear(brandLogoTarget);
        brandLogoTarget = new VoucherBrandTarget(this);
        logoOptions.transform(tra2).into(brandLogoTarget);

        Object obj7 = this.voucherStock.getValue();
        Intrinsics.checkNotNullExpressionValue(obj7, "<get-voucherStock>(...)");
        ((TextView) obj7).setVisibility(voucher.shouldShowOutStock());

        Number point = voucher.getPoint();
        // With no point value the text is cleared, so a recycled row does not keep an old point
        // value.
        if (point != null) {
            int intValue = point.intValue();
            Object obj8 = this.voucherPoint.getValue();
            Intrinsics.checkNotNullExpressionValue(obj8, "<get-voucherPoint>(...)");
            ViewExtensions.setPointText((TextView) obj8, intValue);
        } else {
            ((TextView) this.voucherPoint.getValue()).setText(null);
        }
    }

    /**
     * Static bridge used by the click lambda; it forwards the voucher to onVoucherClick.
     */
    public static final void handleVoucherClick(VoucherViewHolder3 this$0, Voucher voucher, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(voucher, "");
        this$0.onVoucherClick.invoke(voucher);
    }
}
