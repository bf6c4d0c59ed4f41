/*
 * RecyclerView adapter over a mixed list of carrier promotions, group headers, horizontal voucher
 * groups, loading placeholders and single vouchers. Each item's class picks a layout resource id
 * that also serves as the view type, so getItemViewType and onCreateViewHolder must agree on the
 * same ids. onBindViewHolder branches on the item class again and binds only when the holder has
 * the matching type, while onViewRecycled stops the shimmer that binding a loading row starts.
 * Callers change items directly; addLoadingPlaceholders appends seven Loading rows and notifies
 * the insertion, and countVouchers and hasLoading inspect the current list.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.CarrierPromotion;
import com.brisarix.mypoint.entity.HeaderTotalVoucher;
import com.brisarix.mypoint.entity.Loading;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.network.request.data.VoucherSearchData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to each horizontal voucher group holder this adapter creates.
     */
    public final boolean enableClick;
    /**
     * Mutable backing list; an object of any class not matched in getItemViewType renders with the
     * vertical voucher layout.
     */
    public List<Object> items;
    public final Callback<List<Voucher>, Unit> onAllVoucherClick;
    public final Callback<VoucherType, Unit> onCarrierPromotionClick;
    public final Callback<Voucher, Unit> onVoucherClick;
    /**
     * Passed to each carrier promotion holder this adapter creates.
     */
    public final boolean showHeader;

    public VoucherListAdapter(Callback<? super Voucher, Unit> onVoucherClick, Callback<? super VoucherType, Unit> onCarrierPromotionClickListener, Callback<? super List<Voucher>, Unit> onAllVoucherClick, boolean showHeader, boolean enableClick) {
        Intrinsics.checkNotNullParameter(onVoucherClick, "onVoucherClick");
        Intrinsics.checkNotNullParameter(onCarrierPromotionClickListener, "onCarrierPromotionClickListener");
        Intrinsics.checkNotNullParameter(onAllVoucherClick, "onAllVoucherClick");
        this.onVoucherClick = (Callback<Voucher, Unit>) onVoucherClick;
        this.onCarrierPromotionClick = (Callback<VoucherType, Unit>) onCarrierPromotionClickListener;
        this.onAllVoucherClick = (Callback<List<Voucher>, Unit>) (Callback) onAllVoucherClick;
        this.showHeader = showHeader;
        this.enableClick = enableClick;
        // Starts empty, so getItemCount is 0 until items are added.
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        Object obj = this.items.get(i);
        if (obj instanceof CarrierPromotion) {
            return R.layout.list_item_carrier_promotion;
        }
        if (obj instanceof HeaderTotalVoucher) {
            return R.layout.list_item_header_voucher_group;
        }
        if (obj instanceof VoucherSearchData) {
            return R.layout.list_item_voucher_horizontal_group;
        }
        if (obj instanceof Loading) {
            return R.layout.list_item_voucher_loading_vertical;
        }
        return R.layout.list_item_voucher_vertical;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VoucherViewHolder2 voucherHolder;
        VoucherGroupViewHolder groupHolder;
        CarrierPromotionViewHolder promotionHolder;
        LoadingViewHolder loadingHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(i);
        if (obj instanceof CarrierPromotion) {
            if (holder instanceof CarrierPromotionViewHolder) {
                promotionHolder = (CarrierPromotionViewHolder) holder;
            } else {
                promotionHolder = null;
            }
            if (promotionHolder != null) {
                CarrierPromotion carrierPromotion = (CarrierPromotion) obj;
                Intrinsics.checkNotNullParameter(carrierPromotion, "item");
                // With the holder's enableClick set, binding a promotion simulates a click on its
                // button, so its click listener runs during binding.
                if (promotionHolder.enableClick) {
                    promotionHolder.button.performClick();
                }
            }
        } else if (obj instanceof HeaderTotalVoucher) {
            // Header rows take nothing from the item; the cast holder is not used further.
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            }
        } else if (obj instanceof VoucherSearchData) {
            if (holder instanceof VoucherGroupViewHolder) {
                groupHolder = (VoucherGroupViewHolder) holder;
            } else {
                groupHolder = null;
            }
            if (groupHolder != null) {
                List<Voucher> voucherList = ((VoucherSearchData) obj).getVoucherList();
                VoucherGroupViewHolder group = groupHolder;
                // The listener is reset on every bind so it hands this item's voucher list, which
                // may be null, to the holder's all-vouchers handler.
                ViewExtensions.setOnSafeClickListener(groupHolder.allVouchersLabel, view -> {
                    VoucherGroupViewHolder.onAllVouchersClick(group, voucherList, view);
                    return Unit.INSTANCE;
                });
                // When the holder's showAll flag is set, the all-vouchers click fires straight
                // away during binding.
                if (groupHolder.showAll) {
                    groupHolder.allVouchersLabel.performClick();
                }
                // A null voucher list leaves the inner RecyclerView with whatever adapter it had
                // before.
                if (voucherList != null) {
                    Object value = groupHolder.rvItems.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-rvItems>(...)");
                    RecyclerView recyclerView = (RecyclerView) value;
                    List objectList = kotlin.jvm.internal.TypeIntrinsics.asMutableList(voucherList);
                    Intrinsics.checkNotNullParameter(objectList, "objectList");
                    // The inner adapter gets one strategy under key 0: the list_item_voucher
                    // layout, the VoucherVerticalCheck matcher and a holder factory forwarding
                    // clicks to the group's onVoucherClick.
                    HashMap hashMap = new HashMap();
                    MultiTypeAdapter.ViewTypeConfig config = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.list_item_voucher, VoucherVerticalCheck.INSTANCE, new VoucherHolderFactory(groupHolder.onVoucherClick));
                    Intrinsics.checkNotNullParameter(config, "strategy");
                    hashMap.put(0, config);
                    // A new inner adapter is built on each bind, over the voucher list passed
                    // through asMutableList.
                    recyclerView.setAdapter(new MultiTypeAdapter<>(hashMap, objectList, null));
                }
            }
        } else if (obj instanceof Loading) {
            if (holder instanceof LoadingViewHolder) {
                loadingHolder = (LoadingViewHolder) holder;
            } else {
                loadingHolder = null;
            }
            if (loadingHolder != null) {
                // Loading rows start their shimmer when bound; onViewRecycled stops it.
                Object value = loadingHolder.shimmer.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-shimmer>(...)");
                ((ShimmerFrameLayout) value).startShimmer();
            }
        } else if (obj instanceof Voucher) {
            if (holder instanceof VoucherViewHolder2) {
                voucherHolder = (VoucherViewHolder2) holder;
            } else {
                voucherHolder = null;
            }
            if (voucherHolder != null) {
                voucherHolder.bind((Voucher) obj);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is the layout id from getItemViewType, so the same value is passed on as
        // the layout to inflate.
        switch (i) {
            case R.layout.list_item_carrier_promotion:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Intrinsics.checkNotNullParameter(this.onCarrierPromotionClick, "onClickListener");
                return new CarrierPromotionViewHolder(StringUtil.inflateView(viewGroup, i, viewGroup, false, "from(parent.context).inflate(layout, parent, false)"), this.onCarrierPromotionClick, this.showHeader);
            case R.layout.list_item_header_voucher_group:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new HeaderViewHolder(StringUtil.inflateView(viewGroup, i, viewGroup, false, "from(parent.context).inflate(layout, parent, false)"));
            case R.layout.list_item_voucher_horizontal_group:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Intrinsics.checkNotNullParameter(this.onVoucherClick, "onVoucherClick");
                Intrinsics.checkNotNullParameter(this.onAllVoucherClick, "onAllVoucherClick");
                return new VoucherGroupViewHolder(StringUtil.inflateView(viewGroup, i, viewGroup, false, "from(parent.context).inflate(layout, parent, false)"), this.onVoucherClick, this.onAllVoucherClick, this.enableClick);
            case R.layout.list_item_voucher_loading_vertical:
                return LoadingViewHolder.create(viewGroup, i);
            default:
                // Any other id, list_item_voucher_vertical included, builds a vertical voucher
                // holder wired to onVoucherClick.
                return VoucherViewHolder2.create(viewGroup, i, this.onVoucherClick);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        LoadingViewHolder loadingHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Only loading holders need teardown: their shimmer, started in onBindViewHolder, is
        // stopped before the holder is reused.
        if (viewHolder instanceof LoadingViewHolder) {
            loadingHolder = (LoadingViewHolder) viewHolder;
        } else {
            loadingHolder = null;
        }
        if (loadingHolder != null) {
            Object value = loadingHolder.shimmer.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-shimmer>(...)");
            ((ShimmerFrameLayout) value).stopShimmer();
        }
    }

    /**
     * Counts only Voucher items, e.g. [header, voucher, loading, voucher] gives 2.
     */
    public final int countVouchers() {
        List<Object> iterable = this.items;
        boolean z = iterable instanceof Collection;
        int i = 0;
        // An empty list returns 0 without iterating.
        if (!z || !((Collection) iterable).isEmpty()) {
            Iterator<Object> it = iterable.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                // A count that turns negative means int overflow, which throws through
                // throwIndexOverflow.
                if ((it.next() instanceof Voucher) && (i2 = i2 + 1) < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            i = i2;
        }
        return i;
    }

    /**
     * Stops at the first Loading item and reports whether one was found; an empty list gives
     * false.
     */
    public final boolean hasLoading() {
        Iterator<Object> it = this.items.iterator();
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof Loading) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (obj != null) {
            return true;
        }
        return false;
    }

    /**
     * Appends seven Loading rows at the end; with five items already present, rows 5 to 11 are
     * added and notifyItemRangeInserted(5, 7) is sent.
     */
    public final void addLoadingPlaceholders() {
        List listOf = kotlin.collections.CollectionsKt.listOf(new Object[]{new Loading(), new Loading(), new Loading(), new Loading(), new Loading(), new Loading(), new Loading()});
        // The size is read before addAll, so it is the index of the first new row.
        int start = this.items.size();
        this.items.addAll(listOf);
        notifyItemRangeInserted(start, listOf.size());
    }
}
