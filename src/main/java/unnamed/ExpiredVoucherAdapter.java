/*
 * Shows expired vouchers in a RecyclerView, binding each MixedProduct to a row with its name,
 * formatted expiry time and brand logo. A tap on a row passes its product to the constructor's
 * callback. Binding stores the product as the row's tag, the click listener reads it back, and
 * recycling clears it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.MixedProduct;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ExpiredVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Callback<MixedProduct, Unit> onItemClick;
    /**
     * May hold any objects, but only MixedProduct entries are bound; any other entry leaves its
     * row as it was.
     */
    public List<Object> items;

    public ExpiredVoucherAdapter(Callback<? super MixedProduct, Unit> callback) {
        // Unchecked cast; it holds because the callback is only ever invoked with a MixedProduct.
        this.onItemClick = (Callback<MixedProduct, Unit>) callback;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.items.get(position);
        if (obj instanceof MixedProduct) {
            ExpiredVoucherViewHolder expiredVoucherViewHolder = null;
            if (holder instanceof ExpiredVoucherViewHolder) {
                expiredVoucherViewHolder = (ExpiredVoucherViewHolder) holder;
            }
            if (expiredVoucherViewHolder != null) {
                MixedProduct mixedProduct = (MixedProduct) obj;
                // The click handler reads this tag, so it must be set on every bind for the row to
                // report the product it now shows.
                expiredVoucherViewHolder.itemView.setTag(mixedProduct);
                ((TextView) expiredVoucherViewHolder.itemView.findViewById(ViewIds.tvVoucherTitle)).setText(mixedProduct.getName());
                ((TextView) expiredVoucherViewHolder.itemView.findViewById(ViewIds.tvVoucherExpire)).setText(mixedProduct.getFormatExpiredTime());
                com.bumptech.glide.RequestManager requestManager = Glide.with((ImageView) expiredVoucherViewHolder.itemView.findViewById(ViewIds.imVoucherLogo));
                Brand brand = mixedProduct.getBrand();
                // A product without a brand passes a null model, so there is no logo to fetch and
                // the placeholder drawable stands in.
                String brandLogo = brand != null ? brand.getLogo() : null;
                com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(brandLogo).placeholder(R.drawable.default_voucher);
                // Applied in order: the bitmap is center-cropped first, then its corners are
                // rounded, so the rounding falls on the cropped edges.
                Transformation<Bitmap>[] transformations = new Transformation[2];
                transformations[0] = new CenterCrop();
                AppConstants.Companion dialerInstance = AppConstants.Companion;
                Context context = expiredVoucherViewHolder.itemView.getContext();
                // The corner radius is what AppConstants returns for 20 and this row's context.
                int pixels = dialerInstance.dpToPx(20, context);
                transformations[1] = new RoundedCorners(pixels);
                request.transform(transformations).into((ImageView) expiredVoucherViewHolder.itemView.findViewById(ViewIds.imVoucherLogo));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses this layout and holder; RecyclerView
        // attaches the row to the parent later.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expired_voucher_item_view, viewGroup, false);
        return new ExpiredVoucherViewHolder(inflate);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ExpiredVoucherViewHolder expiredVoucherViewHolder = null;
        if (holder instanceof ExpiredVoucherViewHolder) {
            expiredVoucherViewHolder = (ExpiredVoucherViewHolder) holder;
        }
        if (expiredVoucherViewHolder != null) {
            // Clearing the tag makes a tap on a recycled, unbound row do nothing.
            expiredVoucherViewHolder.itemView.setTag(null);
        }
    }

    public final class ExpiredVoucherViewHolder extends RecyclerView.ViewHolder {
        public ExpiredVoucherViewHolder(final View view) {
            super(view);
            final ExpiredVoucherAdapter adapter = ExpiredVoucherAdapter.this;
            // One listener per holder, reading the tag at click time, so it stays correct as the
            // holder is rebound.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    handleItemClick(adapter, clicked);
                }
            });
        }

        public static final void handleItemClick(ExpiredVoucherAdapter adapter, View view) {
            Object tag = view.getTag();
            MixedProduct mixedProduct = null;
            if (tag instanceof MixedProduct) {
                mixedProduct = (MixedProduct) tag;
            }
            // A view whose tag is null or not a product is ignored.
            if (mixedProduct != null) {
                adapter.onItemClick.invoke(mixedProduct);
            }
        }
    }
}
