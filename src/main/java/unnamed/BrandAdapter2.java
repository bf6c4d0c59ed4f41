/*
 * Shows a list of BrandModel items in a RecyclerView and keeps track of one selected row.
 * onCreateViewHolder inflates the row layout. onBindViewHolder fills each row from the item's tags
 * and styles it by comparing its position with selectedPosition. Each row's click listener calls
 * onItemClick, which notifies the listener, moves selectedPosition and asks the old and new rows
 * to rebind. The selection lives only in this adapter, so assigning a new brands list leaves
 * selectedPosition unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class BrandAdapter2 extends RecyclerView.Adapter {
    /**
     * May be null; onItemClick then skips the callback but still updates the selection.
     */
    public final OnBrandClickListener listener;
    /**
     * getItemCount calls size() on this list, and onBindViewHolder reads the item at the bound
     * position from it.
     */
    public ArrayList<BrandModel> brands;
    /**
     * Adapter position of the selected row, or null until the first click that has a known
     * position.
     */
    public Integer selectedPosition;
    
    /**
     * Only listBrand is checked for null; a null listener is accepted.
     */
    public BrandAdapter2(final OnBrandClickListener listener, final ArrayList<BrandModel> listBrand) {
        super();
        Intrinsics.checkNotNullParameter((Object)listBrand, "listBrand");
        this.listener = listener;
        this.brands = listBrand;
    }
    
    /**
     * The listener is told before the position check. A click on a row whose position is unknown
     * (-1) still reports the brand but leaves the selection as it was. For example, with row 2
     * selected and row 5 clicked, row 2 is notified, selectedPosition becomes 5, and row 5 is
     * notified, so both rows rebind with the new styling.
     */
    public static final void onItemClick(final BrandAdapter2 adapter, final BrandViewHolder holder, final BrandModel model, final View view) {
        final OnBrandClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onBrandClick(model);
        }
        if (holder.getAdapterPosition() == -1) {
            return;
        }
        // Refresh the previously selected item before marking the clicked one.
        final Integer previous = adapter.selectedPosition;
        if (previous != null) {
            adapter.notifyItemChanged(previous.intValue());
        }
        final Integer position = holder.getAdapterPosition();
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(position);
    }
    
    @Override
    public int getItemCount() {
        return this.brands.size();
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // All the styling and the click listener are applied once per tag inside the loop. With
        // several tags, the last tag decides whether the container is shown and what text it
        // holds. With no tags, nothing in the row is touched, so a recycled view keeps its earlier
        // content and listener.
        final BrandViewHolder holder = (BrandViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        final ArrayList<BrandModel> brands = this.brands;
        BrandModel model;
        if (brands == null) {
            model = null;
        }
        else {
            model = brands.get(n);
        }
        Intrinsics.checkNotNullExpressionValue((Object)model, "listBrand?.get(position)");
        for (final BrandTag brandTag : model.tags) {
            // An empty tag text hides the whole container; any other text is normalized and
            // suffixed with the đ sign.
            if (TextUtils.isEmpty((CharSequence)brandTag.text)) {
                ((ConstraintLayout)holder.itemView.findViewById(ViewIds.constraint_10k)).setVisibility(View.GONE);
            }
            else {
                ((ConstraintLayout)holder.itemView.findViewById(ViewIds.constraint_10k)).setVisibility(View.VISIBLE);
                final View itemView = holder.itemView;
                TextView textView;
                if (itemView == null) {
                    textView = null;
                }
                else {
                    textView = (TextView)itemView.findViewById(ViewIds.button_brand);
                }
                textView.setText((CharSequence)Intrinsics.stringPlus(AppConstants.Companion.normalize(String.valueOf(brandTag.text)), (Object)"đ"));
            }
            // The selected flag on the row view mirrors the same test used for the styling below.
            holder.itemView.setSelected(this.selectedPosition != null && this.selectedPosition == n);
            final Integer selectedPosition = this.selectedPosition;
            // Unselected rows get the default background, black 13sp text and a hidden tick, which
            // undoes any selected styling left on a recycled view.
            if (selectedPosition == null || selectedPosition != n) {
                final View itemView2 = holder.itemView;
                ConstraintLayout container;
                if (itemView2 == null) {
                    container = null;
                }
                else {
                    container = (ConstraintLayout)itemView2.findViewById(ViewIds.constraint_10k);
                }
                container.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.container_backgroud));
                ((TextView)holder.itemView.findViewById(ViewIds.button_brand)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
                final View itemView3 = holder.itemView;
                TextView brandText;
                if (itemView3 == null) {
                    brandText = null;
                }
                else {
                    brandText = (TextView)itemView3.findViewById(ViewIds.button_brand);
                }
                brandText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                final View itemView4 = holder.itemView;
                ImageView tick;
                if (itemView4 == null) {
                    tick = null;
                }
                else {
                    tick = (ImageView)itemView4.findViewById(ViewIds.imageview_tick);
                }
                tick.setVisibility(View.GONE);
            }
            else {
                ((ConstraintLayout)holder.itemView.findViewById(ViewIds.constraint_10k)).setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.background_text_money));
                ((TextView)holder.itemView.findViewById(ViewIds.button_brand)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_topup));
                // The selected row gets 18sp text and a visible tick.
                final View itemView5 = holder.itemView;
                TextView selectedBrandText;
                if (itemView5 == null) {
                    selectedBrandText = null;
                }
                else {
                    selectedBrandText = (TextView)itemView5.findViewById(ViewIds.button_brand);
                }
                selectedBrandText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                ((ImageView)holder.itemView.findViewById(ViewIds.imageview_tick)).setVisibility(View.VISIBLE);
            }
            final View itemView6 = holder.itemView;
            if (itemView6 == null) {
                continue;
            }
            final BrandModel brandModel = model;
            // The lambda captures this holder and model. The click therefore reads the holder's
            // position at click time through getAdapterPosition, not the position it was bound at.
            itemView6.setOnClickListener(view -> onItemClick(this, holder, brandModel, view));
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_brand_topup_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "view");
        return new BrandViewHolder(inflate);
    }
    
    /**
     * Holds no view references; onBindViewHolder looks up each child by id on every bind.
     */
    public static final class BrandViewHolder extends RecyclerView.ViewHolder
    {
        public BrandViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter((Object)view, "itemView");
        }
    }
    
    public interface OnBrandClickListener
    {
        void onBrandClick(final BrandModel brand);
    }
}
