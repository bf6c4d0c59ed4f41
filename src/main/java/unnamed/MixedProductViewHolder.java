/*
 * Binds one MixedProduct to a list row. It loads the brand logo with Glide, fills in the name and
 * used-time text, and routes row and delete taps to the two callbacks. Child views come from lazy
 * lookups, so each view is searched for once per holder and then reused across binds. Clicks
 * report the adapter position at the moment of the tap.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.MixedProduct;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MixedProductViewHolder extends BaseViewHolder<MixedProduct> {
    public final Function2<MixedProduct,Integer,Unit> onVoucherClick;
    public final Function2<MixedProduct,Integer,Unit> onDeleteClick;
    /**
     * These initializers run after super(itemView), so each lookup captures the holder's itemView.
     */
    public final Lazy brandLogoView = LazyKt.lazy(new BrandLogoViewLookup(itemView));
    public final Lazy voucherNameView = LazyKt.lazy(new VoucherNameViewLookup(itemView));
    public final Lazy voucherLayout = LazyKt.lazy(new VoucherLayoutLookup(itemView));
    public final Lazy voucherExpireView = LazyKt.lazy(new VoucherExpireViewLookup(itemView));
    public final Lazy btnDeleteView = LazyKt.lazy(new BtnDeleteViewLookup(itemView));

    public MixedProductViewHolder(final View itemView,
                             Function2<? super MixedProduct, ? super Integer, Unit> onVoucherClick,
                             Function2<? super MixedProduct, ?super Integer, Unit> onDeleteClick) {
        super(itemView);
        // These casts only narrow the generics. invoke is always called with a MixedProduct and an
        // Integer.
        this.onVoucherClick=(Function2<MixedProduct, Integer, Unit>)onVoucherClick;
        this.onDeleteClick=(Function2<MixedProduct, Integer, Unit>)onDeleteClick;
    }

    /**
     * getAdapterPosition is read at tap time, so a row that moved after binding reports its new
     * position; the clicked View goes unused.
     */
    public static final void dispatchVoucherClick(MixedProductViewHolder holder, MixedProduct item, View it){
        holder.onVoucherClick.invoke(item, Integer.valueOf(holder.getAdapterPosition()));
    }
    public static final void dispatchDeleteClick(MixedProductViewHolder holder, MixedProduct item, View it){
        holder.onDeleteClick.invoke(item, Integer.valueOf(holder.getAdapterPosition()));
    }

    /**
     * Runs on each reuse of the holder, and every call replaces both click listeners so they
     * capture the current item.
     */
    @Override
    public void bind(MixedProduct item)
    {
        // Glide.with on the logo view ties the request to that view's host; it uses the same id
        // that brandLogoView looks up.
        RequestManager requestManager=Glide.with(((ImageView)itemView.findViewById(unnamed.ViewIds.imVoucherLogo)));
        // A null brand gives a null model, and default_voucher is the only drawable set. The image
        // is center-cropped first, then its corners are rounded at 20 dp converted to pixels.
        Brand brand = item.getBrand();
        ((RequestBuilder)((RequestBuilder)requestManager.load((brand==null ? null : brand.getBrandLogo())).placeholder(R.drawable.default_voucher)).transform(new Transformation[]{(Transformation)new CenterCrop(),(Transformation)new RoundedCorners(AppConstants.Companion.dpToPx(20, itemView.getContext()))})).into(((ImageView)brandLogoView.getValue()));
        ((TextView)voucherNameView.getValue()).setText(((CharSequence)item.getName()));
        ((TextView)voucherExpireView.getValue()).setText(((CharSequence)item.getFormatUsedTime()));
        ((ConstraintLayout)voucherLayout.getValue()).setOnClickListener(v->dispatchVoucherClick(this, item, v));
        ((LinearLayout)btnDeleteView.getValue()).setOnClickListener(v->dispatchDeleteClick(this, item, v));
    }
}
