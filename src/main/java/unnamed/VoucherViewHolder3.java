package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Voucher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class VoucherViewHolder3 extends BaseViewHolder {
    public final Function1<Voucher, Unit> onVoucherClick;
    public final Lazy voucherThumb = CollectionUtils.lazy(new ThumbViewFinder(this.itemView));
    public final Lazy voucherName = CollectionUtils.lazy(new NameViewFinder(this.itemView));
    public final Lazy voucherBrand = CollectionUtils.lazy(new BrandViewFinder(this.itemView));
    public final Lazy voucherPoint = CollectionUtils.lazy(new PointViewFinder(this.itemView));
    public final Lazy voucherStock = CollectionUtils.lazy(new StockViewFinder(this.itemView));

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
        CollectionUtils.setDebouncedClickListener(itemView, 0L,
                view -> VoucherViewHolder3.handleVoucherClick(VoucherViewHolder3.this, voucher, view), 1);

        BaseRequestOptions thumbOptions = (ImageOptions) Glide.with(itemView).load(voucher.getVoucherThumbnail()).placeholder(R.drawable.ic_voucher_default);
        Transformation[] tra = new Transformation[2];
        tra[0] = new CenterCrop();
        Object INSTANCE = RoundedCornerTransform.ID;
        Dp.DialerInstance companion = Dp.instance;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        int thumbRadius = companion.toPx(8, context);
        tra[1] = new RoundedCornerTransform(thumbRadius);
        ImageOptions thumbRequest = (ImageOptions) thumbOptions.transform(tra);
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
        txtBrand.setText(brand == null ? null : brand.getBrandName());

        RequestManager requestManager = Glide.with(itemView);
        Brand brand1 = voucher.getBrand();
        BaseRequestOptions logoOptions = (ImageOptions) requestManager.load(brand1 != null ? brand1.getBrandLogo() : null).placeholder(R.drawable.default_voucher);
        Transformation[] tra2 = new Transformation[2];
        tra2[0] = new CenterCrop();
        Dp.DialerInstance companion2 = Dp.instance;
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        int brandLogoRadius = companion2.toPx(4, context2);
        tra2[1] = new RoundedCornerTransform(brandLogoRadius);
        ((ImageOptions) logoOptions.transform(tra2)).into(new VoucherBrandTarget(this));

        Object obj7 = this.voucherStock.getValue();
        Intrinsics.checkNotNullExpressionValue(obj7, "<get-voucherStock>(...)");
        ((TextView) obj7).setVisibility(voucher.shouldShowOutStock());

        Number point = voucher.getPoint();
        if (point != null) {
            int intValue = point.intValue();
            Object obj8 = this.voucherPoint.getValue();
            Intrinsics.checkNotNullExpressionValue(obj8, "<get-voucherPoint>(...)");
            CollectionUtils.setPointText((TextView) obj8, intValue);
        }
    }

    public static final void handleVoucherClick(VoucherViewHolder3 this$0, Voucher voucher, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(voucher, "");
        this$0.onVoucherClick.invoke(voucher);
    }
}
