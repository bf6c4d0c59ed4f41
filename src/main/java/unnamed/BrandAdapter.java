/*
 * Shows a list of brands, with loading placeholders, in a RecyclerView and reports a tapped Brand
 * to the onItemClick callback. getItemViewType returns a layout resource id, and
 * onCreateViewHolder branches on that same id to build either a BrandViewHolder or a
 * ShimmerViewHolder. Clicks travel through the view's tag: onBindViewHolder stores the bound Brand
 * on itemView, the holder's click listener reads it back, and onViewRecycled clears it. Replacing
 * items does not notify the RecyclerView by itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.Loading;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds both Brand and Loading entries; the adapter branches on each element's runtime type, and
   * the empty default gives a count of zero.
   */
  public List<? extends Object> items = java.util.Collections.emptyList();

  public final Callback<Brand, Unit> onItemClick;

  public BrandAdapter(final Callback<? super Brand, Unit> onItemClick) {
    super();
    Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
    this.onItemClick = (Callback<Brand, Unit>)onItemClick;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final int getItemViewType(final int position) {
    final Object x = items.get(position);
    // Any entry that is not a Brand gets the loading layout. For items [Brand, Loading], the view
    // types are list_item_hot_brand and then list_item_hot_brand_loading.
    final int type = (x instanceof Brand) ? R.layout.list_item_hot_brand : R.layout.list_item_hot_brand_loading;
    return type;
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    BrandViewHolder brandViewHolder = null;
    Intrinsics.checkNotNullParameter(holder, "holder");
    final Object item = items.get(position);
    if (item instanceof Brand) {
      // A Brand bound to a holder of another type is skipped silently, with no cast failure.
      if (holder instanceof BrandViewHolder) {
        brandViewHolder = (BrandViewHolder)holder;
      }
      if (brandViewHolder != null) {
        final Brand brand = (Brand)item;

        Intrinsics.checkNotNullParameter(brand, "item");
        brandViewHolder.nameView.setText(brand.getBrandName());
        Glide.with(brandViewHolder.logoView)
                .load(brand.getLogo()).placeholder(R.drawable.default_voucher).centerCrop()
                .into(brandViewHolder.logoView);
        // dispatchClick reads this tag when the item is clicked, so a view that has not been bound
        // has nothing to report.
        brandViewHolder.itemView.setTag(brand);
      }
    } else if (item instanceof Loading && holder instanceof ShimmerViewHolder) {
      final ShimmerViewHolder s = (ShimmerViewHolder) holder;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final RecyclerView.ViewHolder holder;
    // The view type is a layout id, so this check must match the value getItemViewType returns for
    // Brand entries.
    if (viewType == R.layout.list_item_hot_brand) {
      final Callback<Brand, Unit> onItemClick = this.onItemClick;
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hot_brand, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      holder = new BrandViewHolder(view, onItemClick, null);
    } else {
      // Every other view type is passed on unchanged, so ShimmerViewHolder.create receives the
      // loading layout id.
      holder = ShimmerViewHolder.create(parent, viewType);
    }
    return holder;
  }

  @Override
  public final void onViewRecycled(final RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (holder instanceof BrandViewHolder) {
      final BrandViewHolder b = (BrandViewHolder) holder;
      // Clearing the tag means a recycled view ignores clicks until it is bound to a new Brand.
      b.itemView.setTag((Object) null);
    } else if (holder instanceof ShimmerViewHolder) {
      final ShimmerViewHolder s = (ShimmerViewHolder) holder;
    }
  }

  public static final class BrandViewHolder extends RecyclerView.ViewHolder {

    public final Callback<Brand, Unit> onItemClick;

    public final ImageView logoView;

    public final TextView nameView;

    /**
     * Invokes the callback only when the clicked view's tag is a Brand, so a null or foreign tag
     * produces no call.
     */
    public static final void dispatchClick(final BrandViewHolder this$0, final View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      final Object tag = it.getTag();
      final Brand brand = (tag instanceof Brand) ? (Brand)tag : null;

      if (brand != null) {

        this$0.onItemClick.invoke(brand);
      }
    }

    public BrandViewHolder(final View itemView, final Callback<? super Brand, Unit> onItemClick, final DefaultConstructorMarker marker) {
      super(itemView);
      this.onItemClick = (Callback<Brand, Unit>)onItemClick;
      final View logView = itemView.findViewById(R.id.iv_category_logo);
      Intrinsics.checkNotNullExpressionValue(logView, "itemView.findViewById(R.id.iv_category_logo)");
      this.logoView = (ImageView)logView;
      final View nameView = itemView.findViewById(R.id.tv_category_name);
      Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_category_name)");
      this.nameView = (TextView)nameView;

      // Each click routes through dispatchClick with the clicked view, and the lambda returns Unit
      // to satisfy the Kotlin function type.
      ViewExtensions.setOnSafeClickListener(
              itemView,
              clicked -> {
                dispatchClick(this, clicked);
                return Unit.INSTANCE;
              }
      );
    }
  }
}
