package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.MixedProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds one MixedProduct into a voucher row. Both click callbacks get the item and the holder's
 * adapter position.
 */
public final class VoucherViewHolder extends BaseViewHolder<MixedProduct> {
    public final Function2<MixedProduct,Integer,Unit> onVoucherClick;
    public final Function2<MixedProduct,Integer,Unit> onDeleteClick;
    /**
     * Each field wraps a findViewById lookup on itemView, and the lookup runs through getValue.
     */
    public final LazyValue brandLogoView = CollectionUtils.lazyOf(new BrandLogoViewLookup(itemView));
    public final LazyValue voucherNameView = CollectionUtils.lazyOf(new VoucherNameViewLookup(itemView));
    public final LazyValue voucherLayout = CollectionUtils.lazyOf(new VoucherLayoutLookup(itemView));
    public final LazyValue voucherExpireView = CollectionUtils.lazyOf(new VoucherExpireViewLookup(itemView));
    public final LazyValue btnDeleteView = CollectionUtils.lazyOf(new BtnDeleteViewLookup(itemView));

    public VoucherViewHolder(final View itemView,
                             Function2<? super MixedProduct, ? super Integer, Unit> onVoucherClick,
                             Function2<? super MixedProduct, ?super Integer, Unit> onDeleteClick) {
        super(itemView);
        // These casts only narrow the generics. accept is always called with a MixedProduct and an
        // Integer.
        this.onVoucherClick=(Function2<MixedProduct, Integer, Unit>)onVoucherClick;
        this.onDeleteClick=(Function2<MixedProduct, Integer, Unit>)onDeleteClick;
    }

    public static final void dispatchVoucherClick(VoucherViewHolder holder, MixedProduct item, View it){
        // The position is read at click time, so it follows moves after bind. It may be
        // RecyclerView.NO_POSITION (-1) once the item is removed.
        holder.onVoucherClick.accept(item, Integer.valueOf(holder.getAdapterPosition()));
    }
    public static final void dispatchDeleteClick(VoucherViewHolder holder, MixedProduct item, View it){
        holder.onDeleteClick.accept(item, Integer.valueOf(holder.getAdapterPosition()));
    }

    @Override
    public void bind(MixedProduct item)
    {
        // The request is tied to the logo view. With no brand, the model is null instead of
        // throwing.
        ImageRequestManager requestManager=Glide.with(((ImageView)itemView.findViewById(unnamed.ViewIds.imVoucherLogo)));
        // Centre crop runs before the 20 dp corner rounding, which is converted to pixels for this
        // screen.
        Brand brand = item.getBrand();
        ((ImageRequestBuilder)((ImageRequestBuilder)requestManager.load((brand==null ? null : brand.getBrandLogo())).placeholder(R.drawable.default_voucher)).transform(new ImageTransformation[]{(ImageTransformation)new CenterCropTransform(),(ImageTransformation)new RoundedCornersTransform(DisplayUtils.Companion.dpToPx(20, itemView.getContext()))})).into(((ImageView)brandLogoView.getValue()));
        ((TextView)voucherNameView.getValue()).setText(((CharSequence)item.getName()));
        ((TextView)voucherExpireView.getValue()).setText(((CharSequence)item.getFormatUsedTime()));
        ((ConstraintLayout)voucherLayout.getValue()).setOnClickListener(v->dispatchVoucherClick(this, item, v));
        ((LinearLayout)btnDeleteView.getValue()).setOnClickListener(v->dispatchDeleteClick(this, item, v));
    }
}
