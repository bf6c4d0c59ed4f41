package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.MixedProduct;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ExpiredVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Callback<MixedProduct, Unit> onItemClick;
    public List<Object> items;

    public ExpiredVoucherAdapter(Callback<? super MixedProduct, Unit> callback) {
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
                expiredVoucherViewHolder.itemView.setTag(mixedProduct);
                ((TextView) expiredVoucherViewHolder.itemView.findViewById(ViewIds.tvVoucherTitle)).setText(mixedProduct.getName());
                ((TextView) expiredVoucherViewHolder.itemView.findViewById(ViewIds.tvVoucherExpire)).setText(mixedProduct.getFormatExpiredTime());
                RequestManager requestManager = Glide.with((ImageView) expiredVoucherViewHolder.itemView.findViewById(ViewIds.imVoucherLogo));
                Brand brand = mixedProduct.getBrand();
                String brandLogo = brand != null ? brand.getBrandLogo() : null;
                ImageOptions request = (ImageOptions) requestManager.load(brandLogo).placeholder(R.drawable.default_voucher);
                ImageTransformation[] transformations = new ImageTransformation[2];
                transformations[0] = new ScaleTransform();
                Object id = RoundedCornerTransform.ID;
                AppConstants.DialerInstance dialerInstance = AppConstants.INSTANCE;
                Context context = expiredVoucherViewHolder.itemView.getContext();
                int pixels = dialerInstance.toPixels(20, context);
                transformations[1] = new RoundedCornerTransform(pixels);
                ((ImageOptions) request.transform(transformations)).into((ImageView) expiredVoucherViewHolder.itemView.findViewById(ViewIds.imVoucherLogo));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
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
            expiredVoucherViewHolder.itemView.setTag(null);
        }
    }

    public final class ExpiredVoucherViewHolder extends RecyclerView.ViewHolder {
        public ExpiredVoucherViewHolder(final View view) {
            super(view);
            final ExpiredVoucherAdapter adapter = ExpiredVoucherAdapter.this;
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
            if (mixedProduct != null) {
                adapter.onItemClick.invoke(mixedProduct);
            }
        }
    }
}
