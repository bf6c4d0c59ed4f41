package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A brand row of the home search (item_search_brand_info_view): logo, name, category and rate,
 * with the brand's vouchers in a nested list. The logo's tag holds the brand; a tap on the row
 * hands it to onBrandClick.
 */
public final class SearchBrandViewHolder extends RecyclerView.ViewHolder {
    public final BrandVoucherAdapter voucherAdapter;

    public SearchBrandViewHolder(View itemView, Function1<? super Brand, Unit> onBrandClick, Function1<? super Integer, Unit> onVoucherClick) {
        super(itemView);
        this.voucherAdapter = new BrandVoucherAdapter(id -> onVoucherClick.invoke(id));
        RecyclerView vouchers = itemView.findViewById(R.id.rvBrandVoucher);
        vouchers.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        vouchers.setNestedScrollingEnabled(false);
        vouchers.setAdapter(voucherAdapter);
        ViewExtensions.setOnSafeClickListener(itemView, view -> {
            Object tag = ((ImageView) itemView.findViewById(R.id.ivBrandLogo)).getTag();
            if (tag instanceof Brand) {
                onBrandClick.invoke((Brand) tag);
            }
            return Unit.INSTANCE;
        });
    }

    public View getRootView() {
        return itemView;
    }
}
