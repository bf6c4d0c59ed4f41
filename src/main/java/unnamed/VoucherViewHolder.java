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

public final class VoucherViewHolder extends ViewHolder {
   public final Callback<Voucher, Unit> onVoucherClick;
   public final ValueProvider4 voucherThumb$delegate;
   public final ValueProvider4 voucherName$delegate;
   public final ValueProvider4 voucherBrand$delegate;
   public final ValueProvider4 voucherPoint$delegate;
   public final ValueProvider4 voucherDistance$delegate;
   public final ValueProvider4 voucherStock$delegate;

   public VoucherViewHolder(View itemView, Callback<? super Voucher, Unit> onVoucherClick) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      Intrinsics.checkNotNullParameter(onVoucherClick, "onVoucherClick");
      this.onVoucherClick = (Callback<Voucher, Unit>) onVoucherClick;
      this.voucherThumb$delegate = CoroutineUtils.lazy((ThunkFunction)(new VoucherThumbLookup(itemView)));
      this.voucherName$delegate = CoroutineUtils.lazy((ThunkFunction)(new VoucherNameLookup(itemView)));
      this.voucherBrand$delegate = CoroutineUtils.lazy((ThunkFunction)(new VoucherBrandLookup(itemView)));
      this.voucherPoint$delegate = CoroutineUtils.lazy((ThunkFunction)(new VoucherPointLookup(itemView)));
      this.voucherDistance$delegate = CoroutineUtils.lazy((ThunkFunction)(new VoucherDistanceLookup(itemView)));
      this.voucherStock$delegate = CoroutineUtils.lazy((ThunkFunction)(new VoucherStockLookup(itemView)));
   }

   public static final void onItemClick(VoucherViewHolder this$0, Voucher $item, View view) {
      Intrinsics.checkNotNullParameter(this$0, "");
      Intrinsics.checkNotNullParameter($item, "");
      this$0.onVoucherClick.invoke($item);
   }

   @Override
   public void bind(Object item) {
      Voucher it = (Voucher)item;
      Intrinsics.checkNotNullParameter(it, "item");
      this.itemView.setOnClickListener(view -> onItemClick(this, it, view));
      ImageRequest thumbRequest = (ImageLoadRequest) Glide.with(this.itemView).load(it.getVoucherThumbnail()).withDefaultImage(R.drawable.ic_voucher_default);
      ImageTransform[] thumbTransforms = new ImageTransform[2];
      thumbTransforms[0] = new CenterCropTransform();
      Object roundedCornersCompanion = RoundedCornersTransform.Companion;
      AppConstants.Companion constants = AppConstants.Companion;
      Context context = this.itemView.getContext();
      int thumbRadius = constants.dpToPx(8, context);
      thumbTransforms[1] = new RoundedCornersTransform(thumbRadius);
      ImageLoadRequest thumbLoad = (ImageLoadRequest) thumbRequest.withTransforms(thumbTransforms);
      thumbLoad.intoImageView((ImageView) this.voucherThumb$delegate.getValue());
      ((TextView) this.voucherName$delegate.getValue()).setText(it.getName());
      TextView brandView = (TextView) this.voucherBrand$delegate.getValue();
      Brand brand = it.getBrand();
      String brandName;
      if (brand != null) {
         brandName = brand.getBrandName();
      } else {
         brandName = null;
      }

      brandView.setText(brandName);
      ((TextView) this.voucherDistance$delegate.getValue()).setText(it.getDisplayDistance());

      ImageRequestManager requests = Glide.with(this.itemView);
      Brand logoBrand = it.getBrand();
      ImageRequest logoRequest = requests.load(logoBrand != null ? logoBrand.getBrandLogo() : null);
      ImageTransform[] logoTransforms = new ImageTransform[2];
      logoTransforms[0] = new CenterCropTransform();
      AppConstants.Companion logoConstants = AppConstants.Companion;
      Context logoContext = this.itemView.getContext();
      int logoRadius = logoConstants.dpToPx(8, logoContext);
      logoTransforms[1] = new RoundedCornersTransform(logoRadius);
      ((ImageLoadRequest) ((ImageLoadRequest) logoRequest.withTransforms(logoTransforms)).withDefaultImage(R.drawable.default_voucher)).intoTarget(new VoucherBrandLogoTarget(this));
      ((TextView) this.voucherStock$delegate.getValue()).setVisibility(it.shouldShowOutStock());
      Number point = it.getPoint();
      if (point != null) {
         int pointValue = point.intValue();
         CoroutineUtils.setPointText((TextView) this.voucherPoint$delegate.getValue(), pointValue);
      }

   }
}
