/*
 * Adapter for a RecyclerView of brand filter rows, where each row inflates
 * voucher_filter_brand_item and BrandViewHolder.bind fills in the brand name, an icon and the
 * click listener. onCreateViewHolder stores the parent's context in the adapter, and bind later
 * passes that field to Glide, so a holder has to be created before any bind runs. The caller
 * supplies listBrand and onItemClickListener, and every row gets the same listener.
 */
package unnamed;

import android.content.Context;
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
import com.brisarix.mypoint.entity.Brand;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BrandFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Brand name that marks the entry covering all brands; bind compares each name with it to
     * decide whether to show the placeholder instead of a logo.
     */
    public final String allBrandLabel = "Tất Cả";

    /**
     * getItemCount and onBindViewHolder read this list directly, so it must be set before the
     * RecyclerView asks for items.
     */
    public ArrayList<Brand> listBrand;
    public Context context;
    public Brand selectedBrand;
    public View.OnClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return listBrand.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BrandViewHolder instances.
        BrandViewHolder holder = (BrandViewHolder) viewHolder;
        Brand item = listBrand.get(position);
        holder.bind(item, onItemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is overwritten on every holder creation, and bind reads it for Glide.with.
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(
                R.layout.voucher_filter_brand_item, parent, false
        );
        return new BrandViewHolder(view);
    }

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public BrandViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The row whose name equals allBrandLabel, and any brand with null images, shows the
         * filter placeholder instead of a loaded logo. Other rows load the logo with the filter
         * placeholder and 8 dp rounded corners.
         */
        void bind(Brand brand, View.OnClickListener onClickListener) {
            ((TextView) itemView.findViewById(ViewIds.tvFilterItem)).setText(brand.getBrandName());
            if (!Intrinsics.areEqual(brand.getBrandName(), allBrandLabel)
                    && brand.getImages() != null) {
                Glide.with(context)
                        .load(brand.getLogo())
                        .placeholder(R.drawable.img_filter_all)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(
                                        AppConstants.Companion.dpToPx(
                                                8,
                                                itemView.getContext()
                                        )
                                )
                        )
                        .into((ImageView) itemView.findViewById(ViewIds.imvBrandIcon));
            } else {
                ImageView icon = (ImageView) itemView.findViewById(ViewIds.imvBrandIcon);
                // Clearing cancels any logo load still pending from a brand previously bound to
                // this recycled holder, so that load cannot replace the placeholder later.
                Glide.with(context).clear(icon);
                icon.setImageResource(R.drawable.img_filter_all);
            }
            // Every row shares one listener, which receives only the clicked View, not the Brand.
            itemView.setOnClickListener(onClickListener);
        }
    }
}
