/*
 * Lists point-back orders for a single order state. Each item is either an Integer total, bound to
 * a total row, or a CampaignOrder, bound to a row with the merchant logo, name, order id, time,
 * price and points received. getItemViewType turns the item's Java type into a layout resource id,
 * onCreateViewHolder inflates that id and builds the matching holder, and onBindViewHolder casts
 * the holder and the item back by the same id. The state string given to the constructor reaches
 * every order holder and decides the total label, which sections show and which title is used.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.CampaignOrder;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PointBackOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with every order holder, which loads logos through it and clears them when the row is
     * recycled.
     */
    public final RequestManager glide;
    /**
     * Mixed list: Integer entries become total rows and every other entry is cast to CampaignOrder
     * when bound, so no other type may be stored here.
     */
    public final List<Object> items;
    /**
     * The values this file compares against are "pending", "confirm", "done" and "canceled".
     */
    public final String state;

    /**
     * Order row whose section visibility and title are set once in the constructor, since a
     * holder's state does not change.
     */
    public static final class OrderStateViewHolder extends RecyclerView.ViewHolder {
        public final RequestManager glide;
        public final ImageView merchantLogo;
        public final TextView merchantName;
        public final TextView mypointReceiveText;
        public final TextView mypointTitleText;
        public final View mypointView;
        public final TextView orderIdText;
        public final NumberFormat numberFormat;
        public final View canceledView;
        public final TextView priceText;
        public final Resources resources;
        public final String state;
        public final TextView timeText;

        /**
         * Looks up each child view once; checkNotNullExpressionValue throws if the inflated layout
         * lacks any of these ids.
         */
        public OrderStateViewHolder(View view, RequestManager glide, String state) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(glide, "glide");
            Intrinsics.checkNotNullParameter(state, "state");
            this.glide = glide;
            this.state = state;
            View logoView = itemView.findViewById(R.id.item_point_back_state_merchant_logo);
            Intrinsics.checkNotNullExpressionValue(logoView, "itemView.findViewById(R.id.item_point_back_state_merchant_logo)");
            this.merchantLogo = (ImageView) logoView;
            View nameView = itemView.findViewById(R.id.item_point_back_state_merchant_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.item_point_back_state_merchant_name)");
            this.merchantName = (TextView) nameView;
            View orderIdView = itemView.findViewById(R.id.point_back_state_order_id);
            Intrinsics.checkNotNullExpressionValue(orderIdView, "itemView.findViewById(R.id.point_back_state_order_id)");
            this.orderIdText = (TextView) orderIdView;
            View timeView = itemView.findViewById(R.id.point_back_state_time);
            Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(R.id.point_back_state_time)");
            this.timeText = (TextView) timeView;
            View priceView = itemView.findViewById(R.id.point_back_state_price);
            Intrinsics.checkNotNullExpressionValue(priceView, "itemView.findViewById(R.id.point_back_state_price)");
            this.priceText = (TextView) priceView;
            View titleView = itemView.findViewById(R.id.point_back_state_mypoint_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.point_back_state_mypoint_title)");
            this.mypointTitleText = (TextView) titleView;
            View receiveView = itemView.findViewById(R.id.point_back_state_mypoint_receive);
            Intrinsics.checkNotNullExpressionValue(receiveView, "itemView.findViewById(R.id.point_back_state_mypoint_receive)");
            this.mypointReceiveText = (TextView) receiveView;
            View mypointContainer = itemView.findViewById(R.id.point_back_state_mypoint);
            Intrinsics.checkNotNullExpressionValue(mypointContainer, "itemView.findViewById(R.id.point_back_state_mypoint)");
            this.mypointView = mypointContainer;
            View canceledContainer = itemView.findViewById(R.id.point_back_state_canceled);
            Intrinsics.checkNotNullExpressionValue(canceledContainer, "itemView.findViewById(R.id.point_back_state_canceled)");
            this.canceledView = canceledContainer;
            this.resources = itemView.getResources();
            // Default-locale formatter used for both the price and the points received.
            this.numberFormat = NumberFormat.getInstance();
            // 0 is View.VISIBLE and 8 is View.GONE: the canceled section shows only for
            // "canceled", and the points section shows for every other state.
            this.canceledView.setVisibility(Intrinsics.areEqual(this.state, "canceled") ? 0 : 8);
            this.mypointView.setVisibility(Intrinsics.areEqual(this.state, "canceled") ^ true ? 0 : 8);
            // "pending" and "confirm" get the ongoing title; "done", "canceled" or any other state
            // gets the done title.
            this.mypointTitleText.setText((Intrinsics.areEqual(this.state, "pending") || Intrinsics.areEqual(this.state, "confirm")) ? this.resources.getText(R.string.point_back_order_mypoint_title) : this.resources.getText(R.string.point_back_order_mypoint_title_done));
        }
    }

    /**
     * Total row; its label depends on the adapter state and is set at bind time.
     */
    public static final class TotalPointViewHolder extends RecyclerView.ViewHolder {
        public final NumberFormat numberFormat;
        public final Resources resources;
        public final TextView stateText;
        public final TextView totalText;

        public TotalPointViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View stateView = itemView.findViewById(R.id.tv_point_back_state);
            Intrinsics.checkNotNullExpressionValue(stateView, "itemView.findViewById(R.id.tv_point_back_state)");
            this.stateText = (TextView) stateView;
            View totalView = itemView.findViewById(R.id.tv_point_back_total);
            Intrinsics.checkNotNullExpressionValue(totalView, "itemView.findViewById(R.id.tv_point_back_total)");
            this.totalText = (TextView) totalView;
            this.resources = itemView.getResources();
            this.numberFormat = NumberFormat.getNumberInstance();
        }
    }

    public PointBackOrderAdapter(RequestManager glide, Callback<? super String, Unit> chooseTimeListener, String state) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(chooseTimeListener, "chooseTimeListener");
        Intrinsics.checkNotNullParameter(state, "state");
        this.glide = glide;
        this.state = state;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
        // directly; an Integer such as 1200 yields the total-point layout.
        return this.items.get(position) instanceof Integer ? R.layout.list_item_pointback_order_total_point : R.layout.list_item_pointback_order_state;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String text;
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's view type tells which item type sits at this position, so both casts below
        // match what getItemViewType chose.
        if (holder.getItemViewType() == R.layout.list_item_pointback_order_total_point) {
            TotalPointViewHolder totalPointViewHolder = (TotalPointViewHolder) holder;
            String state = this.state;
            int intValue = (Integer) this.items.get(position);
            Intrinsics.checkNotNullParameter(state, "state");
            // Picks the label by the string's hash and confirms with equals, so a hash collision
            // cannot select the wrong text; any other state leaves stateText unchanged.
            int hashCode = state.hashCode();
            if (hashCode != -682587753) {
                if (hashCode != 3089282) {
                    if (hashCode == 951117504 && state.equals("confirm")) {
                        totalPointViewHolder.stateText.setText(totalPointViewHolder.resources.getText(R.string.point_back_order_confirm_total_point));
                    }
                } else if (state.equals("done")) {
                    totalPointViewHolder.stateText.setText(totalPointViewHolder.resources.getText(R.string.point_back_order_done_total_point));
                }
            } else if (state.equals("pending")) {
                totalPointViewHolder.stateText.setText(totalPointViewHolder.resources.getText(R.string.point_back_order_pending_total_point));
            }
            TextView textView = totalPointViewHolder.totalText;
            // The total is grouped for the default locale, for example 12500 as "12,500" in US
            // English, and passed with the "+ %s" pattern into totalText.
            StringUtil.formatIntoTextView(new Object[]{totalPointViewHolder.numberFormat.format(Integer.valueOf(intValue))}, 1, "+ %s", "java.lang.String.format(format, *args)", textView);
        } else {
            OrderStateViewHolder orderStateViewHolder = (OrderStateViewHolder) holder;
            CampaignOrder campaignOrder = (CampaignOrder) this.items.get(position);
            Intrinsics.checkNotNullParameter(campaignOrder, "order");
            RequestManager requestManager = orderStateViewHolder.glide;
            // A missing brand gives the logo load a null model and sets the merchant name to null.
            Brand logoBrand = campaignOrder.getBrand();
            Unit unit = null;
            if (logoBrand == null) {
                text = null;
            } else {
                text = logoBrand.getLogo();
            }
            requestManager.load(text).into(orderStateViewHolder.merchantLogo);
            TextView nameText = orderStateViewHolder.merchantName;
            Brand nameBrand = campaignOrder.getBrand();
            if (nameBrand == null) {
                charSequence = null;
            } else {
                charSequence = nameBrand.getBrandName();
            }
            nameText.setText(charSequence);
            orderStateViewHolder.orderIdText.setText(campaignOrder.getOrder_id());
            orderStateViewHolder.timeText.setText(campaignOrder.getAtSalesTime());
            // The price uses the same locale formatter, so 250000 shows as "250,000" in US
            // English.
            orderStateViewHolder.priceText.setText(orderStateViewHolder.numberFormat.format(campaignOrder.getAtProductPrice()));
            // Points received are formatted as a float, so 15 shows as "15" and 12.5 as "12.5"; a
            // null value shows "0".
            Number customerRewardedValue = campaignOrder.getCustomerRewardedValue();
            if (customerRewardedValue != null) {
                float floatValue = customerRewardedValue.floatValue();
                orderStateViewHolder.mypointReceiveText.setText(orderStateViewHolder.numberFormat.format(Float.valueOf(floatValue)));
                // unit marks that a value was written, so the fallback below runs only for a null
                // reward.
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                orderStateViewHolder.mypointReceiveText.setText("0");
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is a layout id and is inflated as is; every id other than the total layout
        // builds an order holder.
        if (viewType == R.layout.list_item_pointback_order_total_point) {
            View inflate = inflater.inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(viewType, parent, false)");
            holder = new TotalPointViewHolder(inflate);
        } else {
            View inflate2 = inflater.inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(viewType, parent, false)");
            RequestManager requestManager = this.glide;
            String currentState = this.state;
            holder = new OrderStateViewHolder(inflate2, requestManager, currentState);
        }
        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Total rows hold no image, so there is nothing to release.
        if (holder.getItemViewType() == R.layout.list_item_pointback_order_total_point) {
            TotalPointViewHolder totalPointViewHolder = (TotalPointViewHolder) holder;
            return;
        }
        OrderStateViewHolder orderStateViewHolder = (OrderStateViewHolder) holder;
        // Cancels any pending logo load for this view and drops the drawable so a reused row
        // cannot briefly show another merchant's logo.
        orderStateViewHolder.glide.clear(orderStateViewHolder.merchantLogo);
        orderStateViewHolder.merchantLogo.setImageDrawable(null);
    }
}
