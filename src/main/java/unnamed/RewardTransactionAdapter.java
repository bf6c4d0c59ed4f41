/*
 * RecyclerView adapter that shows reward transactions from a mutable items list.
 * onCreateViewHolder inflates list_item_reward_transaction into a TransactionViewHolder2 that
 * carries the click callback. onBindViewHolder then fills that holder's views with the tag
 * description, brand, date and time, signed points and brand logo of the TransactionInfo at that
 * position. Entries that are not TransactionInfo, or holders of another type, are left unbound.
 * Clicks reach TransactionViewHolder2.onClick through ViewExtensions.setOnSafeClickListener.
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
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.TransactionInfo;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class RewardTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final kotlin.jvm.functions.Function1<TransactionInfo, Unit> onItemClick;
    /**
     * The list is typed as Object so it accepts any value, but only TransactionInfo entries are
     * bound. Nothing here notifies the adapter of changes, so whoever changes or replaces the list
     * must do so.
     */
    public List<Object> items;

    public RewardTransactionAdapter(final kotlin.jvm.functions.Function1<? super TransactionInfo, Unit> onItemClick) {
        this.onItemClick = (kotlin.jvm.functions.Function1<TransactionInfo, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including those onBindViewHolder skips, so non-TransactionInfo
        // values still take up rows that are never filled.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object value = items.get(position);
        if (value instanceof TransactionInfo) {
            TransactionViewHolder2 transactionViewHolder2;
            // A holder of another type becomes null here, and the row is left as it was.
            if (holder instanceof TransactionViewHolder2) {
                transactionViewHolder2 = (TransactionViewHolder2) holder;
            } else { 
                transactionViewHolder2 = null;
            }
            if (transactionViewHolder2 != null) {
                final TransactionInfo item = (TransactionInfo) value;
                Intrinsics.checkNotNullParameter(item, "item");
                View itemView = transactionViewHolder2.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                final TransactionViewHolder2 clickedHolder = transactionViewHolder2;
                // The listener is set again on every bind, so a recycled row reports the item it
                // shows now rather than the one it was first bound to.
                ViewExtensions.setOnSafeClickListener(itemView, __ -> {
                    TransactionViewHolder2.onClick(clickedHolder, item, __);
                    return Unit.INSTANCE;
                });
                // Each view comes from the holder's delegate and is checked non-null before it is
                // cast and filled.
                Object value2 = transactionViewHolder2.titleView$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "<get-transactionTitle>(...)");
                ((TextView) value2).setText(item.getTransactionTagDescription());
                Object value3 = transactionViewHolder2.brandView$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value3, "<get-transactionBrand>(...)");
                ((TextView) value3).setText(item.getBrandName());
                Object value4 = transactionViewHolder2.dateView$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value4, "<get-transactionDate>(...)");
                ((TextView) value4).setText(item.formatTransactionDateWithTime());
                Object value5 = transactionViewHolder2.pointView$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value5, "<get-transactionPoint>(...)");
                TextView textView = (TextView) value5;
                Integer displayPoint = item.getDisplayPoint();
                // A null display point is shown as zero, with a plus sign in front.
                int point = displayPoint == null ? 0 : displayPoint.intValue();
                Intrinsics.checkNotNullParameter(textView, "<this>");
                Locale locale = Locale.getDefault();
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
                textView.setText(Intrinsics.stringPlus("+", StringUtil.createDecimalFormat(decimalFormatSymbols, ',', '.', "#,###.##", decimalFormatSymbols).format(Integer.valueOf(point))));
                Context context = transactionViewHolder2.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                final Object value6 = transactionViewHolder2.brandLogoView$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value6, "<get-transactionBrandLogo>(...)");
                // Glide shows the launcher icon until the brand logo loads, then center-crops the
                // logo and rounds its corners by 5 dp, converted to pixels for this row's context.
                Glide.with(transactionViewHolder2.itemView).load(item.getBrandLogo())
                        .placeholder(R.mipmap.ic_launcher)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(AppConstants.Companion.dpToPx(5, context))
                        ).into((ImageView) value6);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent, final int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every holder created here gets the same callback, so all rows share one click handler.
        final kotlin.jvm.functions.Function1<TransactionInfo, Unit> onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TransactionViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reward_transaction, parent, false), onItemClick);
    }

    /**
     * True only when the list has no entries, whatever their types.
     */
    public final boolean isEmpty() {
        return items.size() == 0;
    }
}
