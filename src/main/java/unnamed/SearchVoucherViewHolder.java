/*
 * A RecyclerView holder for one voucher row of the home search. create inflates the row and builds
 * the holder, and bind fills it for a voucher; bind may run again on the same holder as rows are
 * reused. The click listener is set once, in the constructor, and reads the product id that bind
 * stores as the row's tag, so a tap always reports the voucher bound last. The brand logo load is
 * kept in brandLogoTarget so that the next bind can cancel it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.VoucherSearchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A voucher row of the home search (item_search_voucher): image, name, brand with its logo and
 * price in points. The row's tag holds the voucher's product id; a tap hands it to onVoucherClick.
 */
public final class SearchVoucherViewHolder extends RecyclerView.ViewHolder {
    public final Function1<Integer, Unit> onVoucherClick;
    /**
     * The brand logo load of the voucher bound last; null until the first bind.
     */
    public VoucherImageListener brandLogoTarget;

    public SearchVoucherViewHolder(View itemView, Function1<? super Integer, Unit> onVoucherClick) {
        super(itemView);
        // The cast only narrows the wildcard type; the listener only ever passes Integer tags to
        // it.
        this.onVoucherClick = (Function1<Integer, Unit>) onVoucherClick;
        ViewExtensions.setOnSafeClickListener(itemView, view -> {
            // The tag is read at tap time rather than captured, so a rebind needs no new listener;
            // a row that was never bound has no Integer tag, and a tap on it does nothing.
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                this.onVoucherClick.invoke((Integer) tag);
            }
            return Unit.INSTANCE;
        });
    }

    public static SearchVoucherViewHolder create(ViewGroup parent, Function1<? super Integer, Unit> onVoucherClick) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_voucher, parent, false);
        return new SearchVoucherViewHolder(view, onVoucherClick);
    }

    public View getRootView() {
        return itemView;
    }

    /** The brand logo beside the brand's name; the brand image is loaded into it. */
    public ImageView getBrandLogoView() {
        return itemView.findViewById(R.id.iv_voucher_brand_logo);
    }

    public void bind(VoucherSearchItem voucher) {
        itemView.setTag(voucher.getProductId());
        Glide.with(itemView)
                .load(voucher.getProductImageUrl())
                .placeholder(R.drawable.ic_voucher_default)
                .transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(8, itemView.getContext())))
                .into((ImageView) itemView.findViewById(R.id.iv_voucher_thumb));
        ((TextView) itemView.findViewById(R.id.tv_voucher_name)).setText(voucher.getProductName());
        ((TextView) itemView.findViewById(R.id.tv_voucher_brand)).setText(voucher.getBrandName());
        // Clearing the earlier target cancels its load, so a slow logo from the voucher this
        // holder showed before cannot land on the reused row.
        if (brandLogoTarget != null)
            Glide.with(itemView).clear(brandLogoTarget);
        brandLogoTarget = Glide.with(itemView)
                .load(voucher.getBrandImageUrl())
                .placeholder(R.drawable.default_voucher)
                .transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(4, itemView.getContext())))
                .into(new VoucherImageListener(this));
        // Hidden on every bind, so search rows never show the out-of-stock label.
        itemView.findViewById(R.id.tv_out_of_stock).setVisibility(View.GONE);
        // A null or unparsable price clears the points; a fractional number is cut by intValue,
        // so 12.9 shows as 12.
        String price = voucher.getProductPrice();
        Double points = price == null ? null : StringsKt.toDoubleOrNull(price);
        if (points != null) {
            ViewExtensions.setPointText((TextView) itemView.findViewById(R.id.tv_voucher_point), points.intValue());
        } else {
            ((TextView) itemView.findViewById(R.id.tv_voucher_point)).setText("");
        }
    }
}
