package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;

import kotlin.Unit;

/**
 * The voucher tab's carrier offers header: one tile per offer (top-up, phone cards, mobile
 * plans, combos); a tile hands its VoucherType to onClick. button is the top-up tile.
 */
public final class CarrierPromotionViewHolder extends RecyclerView.ViewHolder {
    public final Callback<VoucherType, Unit> onClick;
    public final boolean enableClick;
    public final View button;

    public CarrierPromotionViewHolder(View itemView, Callback<? super VoucherType, Unit> onClick, boolean enableClick) {
        super(itemView);
        this.onClick = (Callback<VoucherType, Unit>) onClick;
        this.enableClick = enableClick;
        this.button = itemView.findViewById(R.id.btn_topup_mobile);
        bindTile(this.button, VoucherType.TopUp);
        bindTile(itemView.findViewById(R.id.btn_prepaid_card), VoucherType.PrepaidCard);
        bindTile(itemView.findViewById(R.id.btn_mobile_plan), VoucherType.MobiPlan);
        bindTile(itemView.findViewById(R.id.btn_combo), VoucherType.Combo);
    }

    private void bindTile(View tile, VoucherType type) {
        ViewExtensions.setOnSafeClickListener(tile, view -> onClick.invoke(type));
    }
}
