/*
 * View holder that fills one voucher row. The constructor wraps six child-view lookups in Kotlin
 * lazies, so each findViewById runs on first use and its result is then reused across binds. bind
 * installs a click listener that passes the voucher to onVoucherClick. It loads the thumbnail and
 * brand logo with Glide and sets the name, brand, distance, out-of-stock visibility and points
 * from the Voucher.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Voucher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class VoucherViewHolder extends BaseViewHolder {
   /**
    * Receives the voucher that was bound when the row was clicked.
    */
   public final Callback<Voucher, Unit> onVoucherClick;
   /**
    * LazyKt.lazy uses the synchronized mode, so each lookup runs once even if getValue is first
    * called from more than one thread.
    */
   public final Lazy voucherThumb$delegate;
   public final Lazy voucherName$delegate;
   public final Lazy voucherBrand$delegate;
   public final Lazy voucherPoint$delegate;
   public final Lazy voucherDistance$delegate;
   public final Lazy voucherStock$delegate;

   public VoucherViewHolder(View itemView, Callback<? super Voucher, Unit> onVoucherClick) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      Intrinsics.checkNotNullParameter(onVoucherClick, "onVoucherClick");
      this.onVoucherClick = (Callback<Voucher, Unit>) onVoucherClick;
      this.voucherThumb$delegate = LazyKt.lazy((ThunkFunction)(new VoucherThumbLookup(itemView)));
      this.voucherName$delegate = LazyKt.lazy((ThunkFunction)(new VoucherNameLookup(itemView)));
      this.voucherBrand$delegate = LazyKt.lazy((ThunkFunction)(new VoucherBrandLookup(itemView)));
      this.voucherPoint$delegate = LazyKt.lazy((ThunkFunction)(new VoucherPointLookup(itemView)));
      this.voucherDistance$delegate = LazyKt.lazy((ThunkFunction)(new VoucherDistanceLookup(itemView)));
      this.voucherStock$delegate = LazyKt.lazy((ThunkFunction)(new VoucherStockLookup(itemView)));
   }

   /**
    * Static target of the click lambda. It receives the holder and the voucher captured when bind
    * ran.
    */
   public static final void onItemClick(VoucherViewHolder this$0, Voucher $item, View view) {
      Intrinsics.checkNotNullParameter(this$0, "");
      Intrinsics.checkNotNullParameter($item, "");
      this$0.onVoucherClick.invoke($item);
   }

   @Override
   public void bind(Object item) {
      Voucher it = (Voucher)item;
      Intrinsics.checkNotNullParameter(it, "item");
      // A new listener is set on every bind, so a reused holder reports its latest voucher rather
      // than an earlier one.
      this.itemView.setOnClickListener(view -> onItemClick(this, it, view));
      RequestBuilder thumbRequest = (RequestBuilder) Glide.with(this.itemView).load(it.getVoucherThumbnail()).placeholder(R.drawable.ic_voucher_default);
      // Centre crop runs before rounding, so the corners are cut from the cropped image. The
      // radius comes from dpToPx(8, context).
      Transformation[] thumbTransforms = new Transformation[2];
      thumbTransforms[0] = new CenterCrop();
      AppConstants.Companion constants = AppConstants.Companion;
      Context context = this.itemView.getContext();
      int thumbRadius = constants.dpToPx(8, context);
      thumbTransforms[1] = new RoundedCorners(thumbRadius);
      RequestBuilder thumbLoad = (RequestBuilder) thumbRequest.transform(thumbTransforms);
      thumbLoad.into((ImageView) this.voucherThumb$delegate.getValue());
      ((TextView) this.voucherName$delegate.getValue()).setText(it.getName());
      TextView brandView = (TextView) this.voucherBrand$delegate.getValue();
      Brand brand = it.getBrand();
      String brandName;
      // A voucher without a brand sets null text, which clears any brand name left from an earlier
      // bind.
      if (brand != null) {
         brandName = brand.getBrandName();
      } else {
         brandName = null;
      }

      brandView.setText(brandName);
      ((TextView) this.voucherDistance$delegate.getValue()).setText(it.getDisplayDistance());

      RequestManager requests = Glide.with(this.itemView);
      Brand logoBrand = it.getBrand();
      // A missing brand passes a null model to Glide. With neither a fallback nor an error
      // drawable set, Glide shows the default_voucher placeholder.
      RequestBuilder logoRequest = requests.load(logoBrand != null ? logoBrand.getBrandLogo() : null);
      Transformation[] logoTransforms = new Transformation[2];
      logoTransforms[0] = new CenterCrop();
      AppConstants.Companion logoConstants = AppConstants.Companion;
      Context logoContext = this.itemView.getContext();
      int logoRadius = logoConstants.dpToPx(8, logoContext);
      logoTransforms[1] = new RoundedCorners(logoRadius);
      ((RequestBuilder) ((RequestBuilder) logoRequest.transform(logoTransforms)).placeholder(R.drawable.default_voucher)).into(new VoucherBrandLogoTarget(this));
      ((TextView) this.voucherStock$delegate.getValue()).setVisibility(it.shouldShowOutStock());
      Number point = it.getPoint();
      // A null point skips the call and leaves the point view's text as it was.
      if (point != null) {
         int pointValue = point.intValue();
         ViewExtensions.setPointText((TextView) this.voucherPoint$delegate.getValue(), pointValue);
      }

   }
}
