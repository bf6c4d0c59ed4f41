/*
 * RecyclerView adapter for search results of two kinds: entries that are BrandItem become a brand
 * card, and every other entry becomes a voucher row. getItemViewType maps each entry to 0 or 1,
 * and onCreateViewHolder turns that number back into the matching holder, passing both click
 * callbacks along. onBindViewHolder fills the brand card (logo through Glide, name, category,
 * accumulation-rate text and a nested voucher list) or hands voucher entries to the voucher
 * holder's bind. The public items list is the shared state: callers fill it and notify, while
 * clearItems empties it and notifies itself.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Category;
import com.brisarix.mypoint.entity.VoucherSearchItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable; changes made outside clearItems need a matching notify call before the
     * list redraws.
     */
    public List<BaseEntity> items = new ArrayList<>();
    public final Function1<Brand, Unit> onBrandItemClick;
    public final Function1<Integer, Unit> onVoucherItemClick;

    public SearchResultAdapter(
        Function1<? super Brand, Unit> onBrandItemClick,
        Function1<? super Integer, Unit> onVoucherItemClick
    ) {
        Intrinsics.checkNotNullParameter(onBrandItemClick, "onBrandItemClick");
        Intrinsics.checkNotNullParameter(onVoucherItemClick, "onVoucherItemClick");
        this.onBrandItemClick = (Function1<Brand, Unit>) (Object) onBrandItemClick;
        this.onVoucherItemClick = (Function1<Integer, Unit>) (Object) onVoucherItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A brand entry gets 0 and anything else gets 1, including VoucherSearchItem;
        // onCreateViewHolder relies on exactly these two numbers.
        return this.items.get(i) instanceof BrandItem ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BaseEntity item = this.items.get(i);
        // The branch is chosen by the holder's class, and the item is checked again inside; if an
        // item doesn't match its holder, the holder is left with whatever it showed before.
        if (holder instanceof SearchBrandViewHolder) {
            SearchBrandViewHolder holder2 = (SearchBrandViewHolder) holder;
            Intrinsics.checkNotNullParameter(item, "item");
            boolean temp = item instanceof BrandItem;
            if (temp) {
                BrandItem brandItem = (BrandItem) item;
                ((ImageView) holder2.getRootView().findViewById(R.id.ivBrandLogo)).setTag(brandItem.brand);
                ((TextView) holder2.getRootView().findViewById(R.id.tvBrandName)).setText(brandItem.brand == null ? null : brandItem.brand.getBrandName());
                TextView textView = holder2.getRootView().findViewById(R.id.tvBrandCategory);
                // A missing brand or a missing category both leave the category text null.
                Category category = brandItem.brand == null ? null : brandItem.brand.getCategory();
                textView.setText(category == null ? null : category.getName());
                // The logo is center-cropped and then rounded with a 52 dp radius, converted to
                // pixels for this view's context; the placeholder covers the load and a null
                // brand.
                Glide.with(holder2.itemView)
                        .load(brandItem.brand == null ? null : brandItem.brand.getBrandLogo())
                        .placeholder(R.drawable.default_voucher)
                        .transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(52, holder2.itemView.getContext())))
                        .into((ImageView) holder2.getRootView().findViewById(R.id.ivBrandLogo));

                String string;
                boolean temp2 = brandItem.accumulatedRate != null;
                // The rate is shown only when it is non-null and not exactly "0.00%"; every other
                // case formats "0" into the same string.
                if (temp2 ? !Intrinsics.areEqual(brandItem.accumulatedRate, "0.00%") : false) {
                    String string2 = holder2.itemView.getContext().getString(R.string.accumulated_point_pl);
                    Intrinsics.checkNotNullExpressionValue(string2, "itemView.context.getString(R.string.accumulated_point_pl)");
                    // substringBefore keeps the text before the first dot, so "5.00%" becomes "5";
                    // a rate with no dot, such as "5%", is passed through whole.
                    string = StringUtil.formatWithPlaceholders(new Object[] {kotlin.text.StringsKt.substringBefore(brandItem.accumulatedRate, ".", brandItem.accumulatedRate)}, 1, string2, "java.lang.String.format(format, *args)");
                } else {
                    String string2 = holder2.itemView.getContext().getString(R.string.accumulated_point_pl);
                    Intrinsics.checkNotNullExpressionValue(string2, "itemView.context.getString(R.string.accumulated_point_pl)");
                    string = StringUtil.formatWithPlaceholders(new Object[] {"0"}, 1, string2, "java.lang.String.format(format, *args)");
                }
                TextView textView2 = holder2.getRootView().findViewById(R.id.tvPointAccumulationRate);
                Intrinsics.checkNotNullExpressionValue(textView2, "tvPointAccumulationRate");
                ViewExtensions.setTextOrEmpty(textView2, string);
                BrandVoucherAdapter voucherAdapter = holder2.voucherAdapter;
                if (voucherAdapter != null) {
                    List<VoucherSearchItem> list = brandItem.vouchers;
                    // The nested list is cleared before it is refilled, so a recycled holder drops
                    // the previous brand's vouchers; a null or empty list leaves it empty.
                    voucherAdapter.items.clear();
                    if (list != null && !list.isEmpty()) {
                        voucherAdapter.items.addAll(list);
                    }
                }

                if (holder2.voucherAdapter != null) {
                    // Runs after the list is replaced so the nested RecyclerView redraws with the
                    // new vouchers.
                    holder2.voucherAdapter.notifyDataSetChanged();
                }
            }
        } else {
            boolean temp = holder instanceof SearchVoucherViewHolder;
            if (temp) {
                SearchVoucherViewHolder holder2 = (SearchVoucherViewHolder) holder;
                Intrinsics.checkNotNullParameter(item, "item");
                // Only VoucherSearchItem entries are bound; any other entry in a voucher holder is
                // skipped.
                temp = item instanceof VoucherSearchItem;
                boolean temp2 = temp;
                if (temp2) {
                    holder2.bind((VoucherSearchItem) item);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // The default branch also builds a voucher holder, so any unexpected view type still gets
        // a holder.
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the item view itself; parent
                // is passed only for layout params.
                holder = new SearchBrandViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_brand_info_view, parent, false),
                        this.onBrandItemClick, this.onVoucherItemClick);
                break;
            case 1:
                holder = SearchVoucherViewHolder.create(parent, this.onVoucherItemClick);
                break;
            default:
                holder = SearchVoucherViewHolder.create(parent, this.onVoucherItemClick);
                break;
        }

        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SearchBrandViewHolder) {
            SearchBrandViewHolder brandViewHolder = (SearchBrandViewHolder) holder;
            ImageView ivBrandLogo = (ImageView) brandViewHolder.getRootView().findViewById(R.id.ivBrandLogo);
            // Clears the brand tag set during binding, so a recycled logo view no longer points at
            // the previous brand.
            ivBrandLogo.setTag(null);
        }
    }

    /**
     * Empties the shared list and triggers a full redraw in one step.
     */
    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

}
