/*
 * Lists MixedProduct items in list_item_my_voucher rows. MyVoucherViewHolder is an inner class, so
 * each row reaches the adapter's two callbacks directly. items is a public field with no setter,
 * so whoever replaces or changes it must also notify the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import kotlin.jvm.functions.Function2;

/**
 * The member's own vouchers and cards. A tap on a row hands the item and its position to
 * onItemClick; the row's button (mark as used, or as not used yet for a used one) to
 * onItemSelected.
 */
public final class VoucherAdapter3 extends RecyclerView.Adapter<VoucherAdapter3.MyVoucherViewHolder> {
    public final Function2<MixedProduct, Integer, Unit> onItemClick;
    public final Function2<MixedProduct, Integer, Unit> onItemSelected;
    public List<MixedProduct> items = new ArrayList<>();

    public VoucherAdapter3(Function2<? super MixedProduct, ? super Integer, Unit> onItemClick,
                           Function2<? super MixedProduct, ? super Integer, Unit> onItemSelected) {
        // The casts only narrow the wildcard types. Generics are erased, so no check happens at
        // runtime.
        this.onItemClick = (Function2<MixedProduct, Integer, Unit>) onItemClick;
        this.onItemSelected = (Function2<MixedProduct, Integer, Unit>) onItemSelected;
    }

    /**
     * Gives the same answer as getItemCount() == 0.
     */
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MyVoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_voucher, parent, false);
        return new MyVoucherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyVoucherViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public final class MyVoucherViewHolder extends RecyclerView.ViewHolder {
        public MyVoucherViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The views are looked up again on every bind, and each cast throws if its id holds
         * another view type.
         */
        public final void bind(MixedProduct item) {
            Brand brand = item.getBrand();
            ((TextView) itemView.findViewById(R.id.tvVoucherTitle)).setText(item.getName());
            ((TextView) itemView.findViewById(R.id.tvBrandName)).setText(brand == null ? null : brand.getBrandName());
            String expiry = item.getExpiredTime();
            ((TextView) itemView.findViewById(R.id.tvExpiredDate)).setText(
                    expiry == null ? null : VoucherExpiry.voucherExpiryFormatter(expiry));
            Glide.with(itemView).load(item.getVoucherThumbnail()).placeholder(R.drawable.ic_voucher_default)
                    .into((ImageView) itemView.findViewById(R.id.imvVoucherThumb));
            Button markButton = itemView.findViewById(R.id.btnMarkUsed);
            // A used item's button reads mark_voucher_not_used, and any other item's reads
            // mark_voucher_used.
            markButton.setText(item.isUsed() ? R.string.mark_voucher_not_used : R.string.mark_voucher_used);
            // The position is read when the tap happens, not at bind time, so it stays right after
            // rows above it move. It is RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            itemView.setOnClickListener(view -> onItemClick.invoke(item, getAdapterPosition()));
            markButton.setOnClickListener(view -> onItemSelected.invoke(item, getAdapterPosition()));
        }
    }
}
