/*
 * Displays one transaction row in a RecyclerView. create inflates the row layout and builds the
 * holder. The constructor only registers lazy lookups for the logo, title, brand, date and points
 * views. Those lookups run on first access and are cached. bind is then called for each position:
 * it fills the texts, formats the points with a sign and a color, loads the brand logo, and routes
 * clicks to the onItemClick callback.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each delegate runs findViewById once, on its first getValue, and returns the cached view
     * afterwards.
     */
    public final Lazy brandLogoView$delegate;
    public final Lazy brandView$delegate;
    public final Lazy dateView$delegate;
    public final kotlin.jvm.functions.Function1<TransactionInfo, Unit> onItemClick;
    public final Lazy pointView$delegate;
    public final Lazy titleView$delegate;

    public static final TransactionViewHolder create(ViewGroup viewGroup, int layout, kotlin.jvm.functions.Function1<? super TransactionInfo, Unit> callback) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with the parent's layout params but not attached, since RecyclerView
        // adds item views itself.
        return new TransactionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false), callback);
    }

    public TransactionViewHolder(View view, kotlin.jvm.functions.Function1<? super TransactionInfo, Unit> callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The callback may be null; clicks then do nothing.
        this.onItemClick = (kotlin.jvm.functions.Function1<TransactionInfo, Unit>) callback;
        this.brandLogoView$delegate = LazyKt.lazy(new ThunkFunction() {
            @Override
            public Object invoke() {
                return view.findViewById(ViewIds.iv_brand_logo);
            }
        });
        this.titleView$delegate = LazyKt.lazy(new ThunkFunction() {
            @Override
            public Object invoke() {
                return view.findViewById(ViewIds.tv_transaction_title);
            }
        });
        this.brandView$delegate = LazyKt.lazy(new ThunkFunction() {
            @Override
            public Object invoke() {
                return view.findViewById(ViewIds.tv_transaction_brand);
            }
        });
        this.dateView$delegate = LazyKt.lazy(new ThunkFunction() {
            @Override
            public Object invoke() {
                return view.findViewById(ViewIds.tv_transaction_date);
            }
        });
        this.pointView$delegate = LazyKt.lazy(new ThunkFunction() {
            @Override
            public Object invoke() {
                return view.findViewById(ViewIds.tv_transaction_point);
            }
        });
    }

    private final ImageView getBrandLogoView() {
        Object value = this.brandLogoView$delegate.getValue();
        // A layout without iv_brand_logo makes this throw a NullPointerException on first use
        // instead of returning null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-transactionBrandLogo>(...)");
        return (ImageView) value;
    }

    private final TextView getTitleView() {
        Object value = this.titleView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-transactionTitle>(...)");
        return (TextView) value;
    }

    private final TextView getBrandView() {
        Object value = this.brandView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-transactionBrand>(...)");
        return (TextView) value;
    }

    private final TextView getDateView() {
        Object value = this.dateView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-transactionDate>(...)");
        return (TextView) value;
    }

    private final TextView getPointView() {
        Object value = this.pointView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-transactionPoint>(...)");
        return (TextView) value;
    }

    public final void bind(TransactionInfo transactionInfo) {
        Intrinsics.checkNotNullParameter(transactionInfo, "item");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The listener is replaced on every bind, so a recycled holder reports its current item,
        // not an earlier one.
        ViewExtensions.setOnSafeClickListener(view, clickedView -> {
            bind$lambda0(this, transactionInfo, clickedView);
            return Unit.INSTANCE;
        });
        // Title, brand and date come straight from the item's own formatting methods.
        getTitleView().setText(transactionInfo.getTransactionTagDescription());
        getBrandView().setText(transactionInfo.getDisplayBrandName());
        getDateView().setText(transactionInfo.formatTransactionDateWithTime());
        TextView pointView = getPointView();
        Integer displayPoint = transactionInfo.getDisplayPoint();
        // A missing point value shows as 0, which gets no plus sign.
        int points = displayPoint == null ? 0 : displayPoint.intValue();
        Intrinsics.checkNotNullParameter(pointView, "<this>");
        Locale locale = Locale.getDefault();
        // Symbols follow the device's default locale at the time of each bind.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        // With the pattern "#,###.##" and '.' for grouping, 12345 shows as 12.345. Whole numbers
        // show no decimals.
        DecimalFormat format = StringUtil.createDecimalFormat(symbols, ',', '.', "#,###.##", symbols);
        // positive amounts get an explicit plus sign
        if (points > 0) {
            // For example, 1500 shows as +1.500. Zero gets no sign.
            pointView.setText(Intrinsics.stringPlus("+", format.format(Integer.valueOf(points))));
        } else {
            // Zero and negative amounts keep the format's own output; for example -200 shows as
            // -200.
            pointView.setText(format.format(Integer.valueOf(points)));
        }
        // The color is set on every bind so a recycled row does not keep a previous transaction's
        // color; getFormattedTransactionColor must return a color resource id, since
        // ContextCompat.getColor resolves one.
        getPointView().setTextColor(ContextCompat.getColor(view.getContext(), transactionInfo.getFormattedTransactionColor()));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Loads the logo into the image view, showing the launcher icon while loading, cropped to
        // fill and rounded by 5 dp converted to pixels for this context.
        Glide.with(view).load(transactionInfo.getBrandLogo()).placeholder(R.mipmap.ic_launcher).transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(5, context))).into(getBrandLogoView());
    }

    /**
     * Static click handler built by bind; it forwards the bound item to onItemClick when one is
     * set.
     */
    public static final void bind$lambda0(TransactionViewHolder transactionViewHolder, TransactionInfo transactionInfo, View view) {
        Intrinsics.checkNotNullParameter(transactionViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(transactionInfo, "$item");
        kotlin.jvm.functions.Function1<TransactionInfo, Unit> callback = transactionViewHolder.onItemClick;
        if (callback != null) {
            callback.invoke(transactionInfo);
        }
    }
}
