/*
 * Shows a list mixing News rows and Loading placeholders in a RecyclerView. The shared items list
 * is replaced only through setItems, which refreshes every row. showLoading feeds eight
 * placeholders through the same path. The view type is a layout resource id, which getItemViewType
 * picks per item and onCreateViewHolder maps back to a holder. onBindViewHolder fills only News
 * rows, and hasLoadingItems tells callers whether any placeholder is still in the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Loading;
import com.brisarix.mypoint.entity.News;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * This is called with the bound News when that row's root view is clicked.
    */
   public final Function1<News, Unit> onNewsClick;
   /**
    * The adapter's own ArrayList: setItems copies elements into it, so later changes to the
    * caller's list do not reach the adapter.
    */
   public List<Object> items;

   public NewsAdapter(Function1<? super News, Unit> onNewsClick) {
      Intrinsics.checkNotNullParameter(onNewsClick, "onNewsClick");
      this.onNewsClick = (Function1<News, Unit>)onNewsClick;
      this.items = new ArrayList();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Any item that is not a News, not only a Loading, gets the loading layout.
      return this.items.get(position) instanceof News ? R.layout.list_item_news : R.layout.list_item_news_loading;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.items.get(position);
      if ((item instanceof News)) {
         if(holder instanceof NewsViewHolder){
            NewsViewHolder newsViewHolder = ((NewsViewHolder) holder);
            News news = (News) item;
            String thumbnail = news.getThumbnail();
            // A null or empty thumbnail takes the else branch. That branch loads the default
            // drawable with the same crop and corners, so a recycled view never keeps the previous
            // row's image.
            if (thumbnail != null && thumbnail.length() != 0) {
               Glide.with(newsViewHolder.itemView)
                       .load(news.getThumbnail())
                       .transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(12, newsViewHolder.itemView.getContext())))
                       .placeholder(R.drawable.ic_voucher_default)
                       .into(newsViewHolder.thumbnailView);
            } else {
               // No thumbnail: show the default image with the same corners
               Glide.with(newsViewHolder.itemView)
                       .load(R.drawable.ic_voucher_default)
                       .transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(12, newsViewHolder.itemView.getContext())))
                       .placeholder(R.drawable.ic_voucher_default)
                       .into(newsViewHolder.thumbnailView);
            }

            newsViewHolder.titleView.setText(news.getTitle());
            String subTitle = news.getSubTitle();
            // A null subtitle is cleared explicitly, because a recycled holder would otherwise
            // still show another row's text.
            if (subTitle != null) {
               ViewExtensions.setTextOrEmpty(newsViewHolder.subTitleView, subTitle);
            } else {
               newsViewHolder.subTitleView.setText("");
            }

            // The listener is set again on every bind, so a recycled holder always reports the
            // News it currently shows.
            ViewExtensions.setOnSafeClickListener(newsViewHolder.rootView, view -> {
               NewsViewHolder.handleClick(this.onNewsClick, news, view);
               return Unit.INSTANCE;
            });
         }
      } else if ((item instanceof Loading) && (holder instanceof ShimmerViewHolder)) {
         ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) holder;
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Only the news layout id gets a NewsViewHolder, inflated without attaching to the parent.
      // Every other view type is passed on to ShimmerViewHolder.create.
      return (RecyclerView.ViewHolder)(viewType == R.layout.list_item_news ? new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news, parent, false), (DefaultConstructorMarker)null) : ShimmerViewHolder.create(parent, viewType));
   }

   /**
    * The scan stops at the first Loading, and element stays non-null only then. For example,
    * [News, Loading] stops at the second item and returns true, while an empty list or one with
    * only News rows ends with element null and returns false.
    */
   public final boolean hasLoadingItems() {
      Iterator<Object> iterator = this.items.iterator();

      Object element;
      boolean result;
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
         if (element instanceof Loading) {
            result = true;
         } else {
            result = false;
         }
      } while(!result);

      if (element != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void showLoading() {
      // The eight placeholders replace the current contents through setItems, so any news rows on
      // screen are cleared.
      this.setItems(kotlin.collections.CollectionsKt.listOf(new Object[]{new Loading(), new Loading(), new Loading(), new Loading(), new Loading(), new Loading(), new Loading(), new Loading()}));
   }

   public final void setItems(List<? extends Object> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // The list is cleared before adding, so the new list fully replaces the old one.
      // notifyDataSetChanged then rebinds every visible row, with no per-item change tracking.
      this.items.clear();
      this.items.addAll(list);
      this.notifyDataSetChanged();
   }

   /**
    * Looks up the four child views once at creation so each bind can reuse them. A layout missing
    * any of these ids makes the constructor throw from the not-null check.
    */
   public static final class NewsViewHolder extends RecyclerView.ViewHolder {
      public final ImageView thumbnailView;
      public final TextView titleView;
      public final TextView subTitleView;
      public final View rootView;

      public NewsViewHolder(View view, DefaultConstructorMarker marker) {
         super(view);
         View child = this.itemView.findViewById(R.id.iv_news_thumb);
         Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.iv_news_thumb)");
         this.thumbnailView = (ImageView)child;
         child = this.itemView.findViewById(R.id.tv_news_title);
         Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.tv_news_title)");
         this.titleView = (TextView)child;
         child = this.itemView.findViewById(R.id.tv_news_sub);
         Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.tv_news_sub)");
         this.subTitleView = (TextView)child;
         child = this.itemView.findViewById(R.id.vRoot);
         Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.vRoot)");
         this.rootView = child;
      }

      // Passes the clicked news item on to the adapter's listener
      public static final void handleClick(Function1 onNewsClick, News item, View view) {
         Intrinsics.checkNotNullParameter(onNewsClick, "$onNewsClick");
         Intrinsics.checkNotNullParameter(item, "$item");
         // This is reached from the lambda in onBindViewHolder after both the listener and the
         // item pass the not-null checks.
         onNewsClick.invoke(item);
      }
   }
}
