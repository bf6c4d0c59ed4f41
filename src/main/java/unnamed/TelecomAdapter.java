/*
 * Lists top-up products in a RecyclerView. Each row shows a name, an image loaded with Glide, and
 * a reward text that is hidden when empty. One row is drawn as selected, with a highlighted
 * background and a visible tick. Which row that is gets decided on every bind from the integer
 * stored under POSITION_KEY in the session preferences. A tap tells the optional listener which
 * product and bound position were chosen. It then records the holder's current position and has
 * the adapter redraw the previous row and the new one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class TelecomAdapter extends RecyclerView.Adapter {
    /**
     * Index of the highlighted row, or null for none. onBindViewHolder overwrites it from the
     * preferences on each bind. A value from the constructor or from a click therefore lasts only
     * until the next bind.
     */
    public Integer selectedPosition;
    /**
     * May be null; clicks still update the selection without it.
     */
    public final OnTopupClickListener listener;
    public ArrayList<TelecomProduct> listTopup;
    public AccountPrefs sessionManager;

    public interface OnTopupClickListener {
        void onTopupClick(TelecomProduct telecomProduct, Integer position);
    }

    /**
     * listTopup and sessionManager are checked and throw if null. listener and selectedPosition
     * may be null.
     */
    public TelecomAdapter(OnTopupClickListener listener, ArrayList<TelecomProduct> listTopup, Integer selectedPosition, AccountPrefs sessionManager) {
        Intrinsics.checkNotNullParameter(listTopup, "listTopup");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.listener = listener;
        this.listTopup = listTopup;
        this.selectedPosition = selectedPosition;
        this.sessionManager = sessionManager;
    }

    @Override
    public int getItemCount() {
        return this.listTopup.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TelecomViewHolder holder = (TelecomViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AccountPrefs accountPrefs = this.sessionManager;
        // The selected item is restored from the saved preferences on every bind
        this.selectedPosition = accountPrefs == null ? null : Integer.valueOf(accountPrefs.prefs.getInt("POSITION_KEY", 1));
        ArrayList<TelecomProduct> products = this.listTopup;
        TelecomProduct telecomProduct;
        if (products == null) {
            telecomProduct = null;
        } else {
            // Throws IndexOutOfBoundsException if i is outside the list. The list must therefore
            // match the count getItemCount last reported.
            telecomProduct = products.get(i);
        }
        Intrinsics.checkNotNullExpressionValue(telecomProduct, "listTopup?.get(position)");
        ((TextView) holder.itemView.findViewById(ViewIds.textview_name)).setText(telecomProduct.name);
        ((TextView) holder.itemView.findViewById(ViewIds.textviewpoint_reward)).setText(telecomProduct.reward);
        Glide.with(holder.itemView.getContext()).load(telecomProduct.imageUrl).into((ImageView) holder.itemView.findViewById(ViewIds.imageview_telecom));
        // TextUtils.isEmpty treats null and an empty reward alike, and both hide the reward row.
        if (TextUtils.isEmpty(telecomProduct.reward)) {
            ((TextView) holder.itemView.findViewById(ViewIds.textviewpoint_reward)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.itemView.findViewById(ViewIds.textviewpoint_reward)).setVisibility(View.VISIBLE);
        }
        View view = holder.itemView;
        Integer selected = this.selectedPosition;
        // The selected state here and the background and tick below come from the same comparison.
        // For example, with selectedPosition 1, only row 1 gets the highlighted background and
        // tick. Every other row gets container_backgroud and a hidden tick, and so does every row
        // when the value is null.
        view.setSelected(selected != null && selected.intValue() == i);
        Integer current = this.selectedPosition;
        // Rows are recycled, so both branches set the background and the tick. Otherwise a reused
        // row would keep the look of the row it showed before.
        if (current == null || current.intValue() != i) {
            View containerParent = holder.itemView;
            ConstraintLayout container = containerParent == null ? null : (ConstraintLayout) containerParent.findViewById(ViewIds.constraint_tele);
            container.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.container_backgroud));
            View tickParent = holder.itemView;
            ImageView tick = tickParent == null ? null : (ImageView) tickParent.findViewById(ViewIds.imageview_tick);
            tick.setVisibility(View.GONE);
        } else {
            ((ConstraintLayout) holder.itemView.findViewById(ViewIds.constraint_tele)).setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.background_text_money));
            ((ImageView) holder.itemView.findViewById(ViewIds.imageview_tick)).setVisibility(View.VISIBLE);
        }
        View clickTarget = holder.itemView;
        if (clickTarget != null) {
            TelecomProduct topupModel = telecomProduct;
            // Captures the bound position i and the product, and the listener receives these. The
            // selection update in onItemClick uses the holder's live position instead. Each bind
            // replaces the previous listener.
            clickTarget.setOnClickListener(clicked -> onItemClick(this, holder, topupModel, i, clicked));
        }
    }

    /**
     * Runs a tap in two steps: first the listener, then, if the holder still has a position, a
     * redraw of the old selected row and the new one.
     */
    public static final void onItemClick(TelecomAdapter telecomAdapter, TelecomViewHolder holder, TelecomProduct topupModel, int i, View view) {
        Intrinsics.checkNotNullParameter(telecomAdapter, "");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(topupModel, "$topupModel");
        OnTopupClickListener onTopupClickListener = telecomAdapter.listener;
        if (onTopupClickListener != null) {
            onTopupClickListener.onTopupClick(topupModel, Integer.valueOf(i));
        }
        // -1 is RecyclerView.NO_POSITION, returned while the holder has no valid position, for
        // example during removal. The redraw is skipped then, but the listener has already run.
        if (holder.getAdapterPosition() != -1) {
            Integer previous = telecomAdapter.selectedPosition;
            if (previous != null) {
                // The old row is redrawn so its tick and background can be cleared. A null
                // previous selection skips this.
                telecomAdapter.notifyItemChanged(previous.intValue());
            }
            // Example: previous selection 1 and a tap on row 3. Rows 1 and 3 are redrawn and
            // selectedPosition becomes 3. Each redraw re-reads POSITION_KEY, though, so the
            // highlight lands on whatever index is stored there.
            Integer position = Integer.valueOf(holder.getAdapterPosition());
            telecomAdapter.selectedPosition = position;
            Intrinsics.checkNotNull(position);
            telecomAdapter.notifyItemChanged(position.intValue());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the root layout params from item_telecom_layout apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_telecom_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new TelecomViewHolder(inflate);
    }

    /**
     * Plain holder with no cached views; onBindViewHolder looks each child up by id on every bind.
     */
    public static final class TelecomViewHolder extends RecyclerView.ViewHolder {
        public TelecomViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
