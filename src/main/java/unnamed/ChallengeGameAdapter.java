/*
 * RecyclerView adapter for a list that mixes MyJoining banners with Loading placeholders, choosing
 * a layout for each item by its type. The layout resource id is also the view type, so
 * onCreateViewHolder maps that id back to a holder class. Binding stores each MyJoining in the row
 * view's tag. The banner holder's click handler reads that tag and passes it to the listener given
 * to the adapter. onViewRecycled clears the tag again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Image;
import com.brisarix.mypoint.entity.Loading;
import com.brisarix.mypoint.entity.MyJoining;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty. Replace it only through setItems, so the adapter is told to redraw.
     */
    public List<? extends Object> items = kotlin.collections.CollectionsKt.emptyList();
    /**
     * Handed to each BannerViewHolder, which calls it with the tapped MyJoining.
     */
    public final Function1<MyJoining, Unit> onItemClickListener;

    public ChallengeGameAdapter(Function1<? super MyJoining, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onItemClickListener");
        this.onItemClickListener = (Function1<MyJoining, Unit>) function1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Any item that is not a MyJoining gets the loading layout id, not only Loading items.
        return this.items.get(i) instanceof MyJoining ? R.layout.item_challenge_game_banner : R.layout.item_challenge_game_banner_loading;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(i);
        if (obj instanceof MyJoining) {
            BannerViewHolder bannerHolder = null;
            if (holder instanceof BannerViewHolder) {
                bannerHolder = (BannerViewHolder) holder;
            }
            // A MyJoining bound to a holder of another class is skipped without error.
            if (bannerHolder != null) {
                MyJoining myJoining = (MyJoining) obj;
                Intrinsics.checkNotNullParameter(myJoining, "item");
                // A missing cover image leaves the ImageView showing its previous picture. The tag
                // below is still set, so the row stays clickable.
                Image coverImage = myJoining.getCoverImage();
                if (coverImage != null) {
                    // A VIEW_LINK banner loads its image only if its click parameters are
                    // non-empty. For example, VIEW_LINK with params "" leaves bannerImage
                    // untouched. Any other action type always loads.
                    if (Intrinsics.areEqual(myJoining.getClickActionType(), "VIEW_LINK")) {
                        String clickActionParams = myJoining.getClickActionParams();
                        if (!(clickActionParams == null || clickActionParams.length() == 0)) {
                            Glide.with(bannerHolder.itemView).load(coverImage.getImage()).placeholder(R.drawable.default_voucher).into(bannerHolder.bannerImage);
                        }
                    } else {
                        Glide.with(bannerHolder.itemView).load(coverImage.getImage()).placeholder(R.drawable.default_voucher).into(bannerHolder.bannerImage);
                    }
                }
                // onBannerClick reads this tag. It must be set on every bind because holders are
                // reused for different positions.
                bannerHolder.itemView.setTag(myJoining);
                return;
            }
            return;
        }
        if (obj instanceof Loading && holder instanceof ShimmerViewHolder) {
            ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type equals the layout id from getItemViewType. Every other value falls through
        // to a shimmer holder.
        if (i == R.layout.item_challenge_game_banner) {
            Function1<MyJoining, Unit> function1 = this.onItemClickListener;
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(function1, "onItemClickListener");
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_challenge_game_banner, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new BannerViewHolder(inflate, function1);
        }
        return ShimmerViewHolder.create(viewGroup, i);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // With the tag cleared, a tap on a recycled banner view finds no MyJoining and calls
        // nothing.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).itemView.setTag(null);
        } else if (holder instanceof ShimmerViewHolder) {
            ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) holder;
        }
    }

    /**
     * Replaces the whole list and forces a full rebind. The list is stored by reference, not
     * copied.
     */
    public final void setItems(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Shows four Loading items, each drawn with the loading layout, until real data arrives
     * through setItems.
     */
    public final void loadPlaceholders() {
        setItems(kotlin.collections.CollectionsKt.listOf(new Loading[]{new Loading(), new Loading(), new Loading(), new Loading()}));
    }

    /**
     * Holder for one banner row. It looks up the banner ImageView once, at creation, and sends
     * clicks on the whole row to the adapter's listener.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bannerImage;
        public final Function1<MyJoining, Unit> onItemClickListener;

        public BannerViewHolder(View view, Function1<? super MyJoining, Unit> function1) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            Intrinsics.checkNotNullParameter(function1, "onItemClickListener");
            this.onItemClickListener = (Function1<MyJoining, Unit>) function1;
            View findViewById = view.findViewById(R.id.iv_game_banner);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_game_banner)");
            this.bannerImage = (ImageView) findViewById;
            // The handler is attached to the root view. That is the same view whose tag
            // onBindViewHolder sets, so the click sees the bound item.
            ViewExtensions.setOnSafeClickListener(view, clicked -> {
                onBannerClick(this, clicked);
                return Unit.INSTANCE;
            });
        }

        /**
         * Ignores a click whose view tag is not a MyJoining, such as a row whose tag was cleared
         * by onViewRecycled.
         */
        public static final void onBannerClick(BannerViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Object tag = view.getTag();
            MyJoining myJoining = null;
            if (tag instanceof MyJoining) {
                myJoining = (MyJoining) tag;
            }
            if (myJoining != null) {
                holder.onItemClickListener.invoke(myJoining);
            }
        }
    }
}
