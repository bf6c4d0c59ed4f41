/*
 * Shows a RecyclerView list that mixes voucher cards and loading placeholders, using each item's
 * layout resource id as its view type. onCreateViewHolder picks the holder by that id,
 * onBindViewHolder fills a voucher card and stores the voucher as the row's tag, and the row's
 * click listener reads that tag back to call the click callback. onViewRecycled clears the tag,
 * and setItems swaps the whole list and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Loading;
import com.brisarix.mypoint.entity.Voucher;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoucherAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the voucher of a clicked row; shared by every VoucherViewHolder this adapter
     * creates.
     */
    public final Callback<Voucher, Unit> onItemClick;

    public List<Voucher> vouchers;

    /**
     * Mixed list of Voucher and Loading items, and the source for positions and item count. It
     * starts as an empty list, so the count is 0 until setItems runs.
     */
    public List<?> items;

    public VoucherAdapter2(final Callback<? super Voucher, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.vouchers = new ArrayList();
        this.items = java.util.Collections.emptyList();
        // The callback is only ever handed Voucher objects, which a consumer of any Voucher
        // supertype accepts, so the cast narrows only its declared type.
        this.onItemClick = (Callback<Voucher, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only passes positions below getItemCount, which reads the same list.
        final Object item = this.items.get(position);
        boolean voucher;
        if (item instanceof Voucher) {
            voucher = true;
        } else {
            voucher = false;
        }
        if (voucher) {
            VoucherViewHolder voucherViewHolder;
            if (holder instanceof VoucherViewHolder) {
                voucherViewHolder = (VoucherViewHolder) holder;
            } else {
                voucherViewHolder = null;
            }
            // A holder of another type bound at a voucher position is left untouched.
            if (voucherViewHolder != null) {
                final Voucher it = (Voucher) item;
                Intrinsics.checkNotNullParameter(it, "item");
                // The tag is set first so that clicks on this row report the voucher bound here.
                voucherViewHolder.itemView.setTag(it);
                // The thumbnail shows the default voucher drawable until the image loads, cropped
                // to fill the view.
                Glide.with(voucherViewHolder.itemView).load(it.getVoucherThumbnail()).placeholder(R.drawable.ic_voucher_default).transform(new CenterCrop()).into(voucherViewHolder.thumbnailView);
                voucherViewHolder.nameView.setText(it.getName());
                final TextView brandView = voucherViewHolder.brandView;
                final Brand brand = it.getBrand();
                String brandName;
                // A voucher without a brand clears the brand text instead of keeping an older
                // row's value.
                if (brand == null) {
                    brandName = null;
                } else {
                    brandName = brand.getBrandName();
                }
                brandView.setText(brandName);
                final Number point = it.getPoint();
                // A null point likewise clears the text, so recycled rows never show a previous
                // voucher's points.
                if (point != null) {
                    ViewExtensions.setPointText(voucherViewHolder.pointView, point.intValue());
                } else {
                    voucherViewHolder.pointView.setText(null);
                }
                voucherViewHolder.discountView.setText(it.getVoucherDiscount());
                final com.bumptech.glide.RequestManager requestManager = Glide.with(voucherViewHolder.itemView);
                final Brand brand2 = it.getBrand();
                String brandLogo;
                if (brand2 == null) {
                    brandLogo = null;
                } else {
                    brandLogo = brand2.getLogo();
                }
                final RequestBuilder<Drawable> logoOptions = requestManager.load(brandLogo).placeholder(R.mipmap.ic_launcher);
                // Glide applies these in array order, so the logo is cropped to fill the view
                // before its corners are rounded.
                final Transformation[] transformations = new Transformation[2];
                transformations[0] = new CenterCrop();
                final AppConstants.Companion companion = AppConstants.Companion;
                final Context context = voucherViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The corner radius is 10 dp converted to pixels for this row's context.
                transformations[1] = new RoundedCorners(companion.dpToPx(10, context));
                final RequestBuilder<Drawable> imageOptions = logoOptions.transform(transformations);
                // The logo view is looked up lazily, on the first bind that reaches this line.
                final Object brandLogoView = voucherViewHolder.brandLogoView.getValue();
                Intrinsics.checkNotNullExpressionValue(brandLogoView, "<get-transactionBrandLogo>(...)");
                imageOptions.into((ImageView) brandLogoView);
                // shouldShowOutStock's result is used directly as the View visibility constant.
                voucherViewHolder.outOfStockView.setVisibility(it.shouldShowOutStock());
            }
        }
        else if (item instanceof Loading && holder instanceof ShimmerViewHolder) {
            final ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) holder;
        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        int list_item_card_voucher;
        // Any item that is not a Voucher, Loading or otherwise, gets the loading layout; for
        // [Voucher, Loading] the types are the card layout then the loading layout.
        if (this.items.get(position) instanceof Voucher) {
            list_item_card_voucher = R.layout.list_item_card_voucher;
        } else {
            list_item_card_voucher = R.layout.list_item_card_voucher_loading;
        }
        return list_item_card_voucher;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Only the card layout id gets a VoucherViewHolder; every other type goes to
        // ShimmerViewHolder.create with the same id.
        if (viewType == R.layout.list_item_card_voucher) {
            final Callback<Voucher, Unit> onItemClick = this.onItemClick;
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            // attachToRoot is false because RecyclerView attaches the row itself.
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_card_voucher, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // The null argument fills only the constructor's marker parameter.
            viewHolder = new VoucherViewHolder(view, onItemClick, null);
        }
        else {
            viewHolder = ShimmerViewHolder.create(viewGroup, viewType);
        }
        return viewHolder;
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Clearing the tag makes a click on a recycled, not yet rebound row do nothing.
        if (viewHolder instanceof VoucherViewHolder) {
            ((VoucherViewHolder) viewHolder).itemView.setTag(null);
        }
        else if (viewHolder instanceof ShimmerViewHolder) {
            final ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) viewHolder;
        }
    }

    public final void setItems(@NonNull final List<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The list is kept by reference, and the full change notice rebinds all rows since no
        // finer change is computed.
        this.items = value;
        this.notifyDataSetChanged();
    }

    /**
     * Holds one voucher card's views, found once when the row is created, and wires the row click
     * to the shared callback.
     */
    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnailView;
        public final TextView nameView;
        public final TextView brandView;
        public final TextView pointView;
        public final TextView discountView;
        public final kotlin.Lazy brandLogoView;
        public final TextView outOfStockView;

        public VoucherViewHolder(@NonNull final View view, @NonNull final Callback<? super Voucher, Unit> clickListener, final DefaultConstructorMarker marker) {
            super(view);
            // Each lookup fails fast with an exception when the layout lacks the id.
            final View thumbnail = view.findViewById(R.id.iv_voucher_thumb);
            Intrinsics.checkNotNullExpressionValue(thumbnail, "itemView.findViewById(R.id.iv_voucher_thumb)");
            this.thumbnailView = (ImageView) thumbnail;
            final View name = view.findViewById(R.id.tv_voucher_name);
            Intrinsics.checkNotNullExpressionValue(name, "itemView.findViewById(R.id.tv_voucher_name)");
            this.nameView = (TextView) name;
            final View brand = view.findViewById(R.id.tv_voucher_brand);
            Intrinsics.checkNotNullExpressionValue(brand, "itemView.findViewById(R.id.tv_voucher_brand)");
            this.brandView = (TextView) brand;
            final View point = view.findViewById(R.id.tv_voucher_point);
            Intrinsics.checkNotNullExpressionValue(point, "itemView.findViewById(R.id.tv_voucher_point)");
            this.pointView = (TextView) point;
            final View discount = view.findViewById(R.id.tv_voucher_discount);
            Intrinsics.checkNotNullExpressionValue(discount, "itemView.findViewById(R.id.tv_voucher_discount)");
            this.discountView = (TextView) discount;
            final View outOfStock = view.findViewById(R.id.tv_out_of_stock);
            Intrinsics.checkNotNullExpressionValue(outOfStock, "itemView.findViewById(R.id.tv_out_of_stock)");
            this.outOfStockView = (TextView) outOfStock;
            // The brand logo view is resolved later through BrandLogoViewLookup instead of now.
            this.brandLogoView = kotlin.LazyKt.lazy(new BrandLogoViewLookup(view));
            // The click is routed through ViewExtensions.setOnSafeClickListener, which hands the
            // clicked view to onItemClicked.
            ViewExtensions.setOnSafeClickListener(view, clicked -> {
                onItemClicked(clickListener, clicked);
                return Unit.INSTANCE;
            });
        }

        // Passes the voucher stored in the view's tag to the click callback.
        public static final void onItemClicked(final Callback<? super Voucher, Unit> onItemClick, final View view) {
            Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
            final Object tag = view.getTag();
            Voucher voucher;
            // A null or non-Voucher tag, as on a recycled row, skips the callback.
            if (tag instanceof Voucher) {
                voucher = (Voucher) tag;
            } else {
                voucher = null;
            }
            if (voucher != null) {
                onItemClick.invoke(voucher);
            }
        }
    }
}
