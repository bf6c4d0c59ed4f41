/*
 * Binds one ranking row from a Customer: the views are looked up once in the constructor, and bind
 * asks the Customer itself which of the badge and the rank text to show, which badge image to use
 * and how to format the name and points.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A member of the points ranking (list_item_ranking): a medal for the first three, else the rank
 * as text, then the name and the points. A tap goes to onCustomerClick when one is given.
 */
public final class RankingCustomerViewHolder extends BaseViewHolder<Customer> {
    private final Function1<Customer, Unit> onCustomerClick;
    private final ImageView badgeView;
    private final TextView rankView;
    private final TextView nameView;
    private final TextView pointView;

    public RankingCustomerViewHolder(View itemView, Function1<Customer, Unit> onCustomerClick) {
        super(itemView);
        this.onCustomerClick = onCustomerClick;
        this.badgeView = itemView.findViewById(R.id.iv_rank_badge);
        this.rankView = itemView.findViewById(R.id.tv_rank);
        this.nameView = itemView.findViewById(R.id.tv_customer_name);
        this.pointView = itemView.findViewById(R.id.tv_customer_point);
    }

    @Override
    public void bind(Customer item) {
        badgeView.setVisibility(item.showCustomerBadge());
        Integer badge = item.getCustomerBadge();
        // A null or zero resource id leaves the previous image in place; the badge's visibility
        // comes from showCustomerBadge alone.
        if (badge != null && badge != 0) {
            badgeView.setImageResource(badge);
        }
        rankView.setVisibility(item.showCustomerTextRank());
        // A missing ranking shows as empty text rather than the word null.
        rankView.setText(item.getRanking() == null ? "" : String.valueOf(item.getRanking()));
        nameView.setText(item.getCustomerFullName());
        pointView.setText(item.getCustomerPoint());
        itemView.setOnClickListener(view -> {
            // The callback is checked at tap time, so a holder built with null still binds and
            // ignores taps.
            if (onCustomerClick != null) {
                onCustomerClick.invoke(item);
            }
        });
    }
}
