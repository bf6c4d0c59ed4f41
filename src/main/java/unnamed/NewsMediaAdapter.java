/*
 * Displays a mixed list of news content in a RecyclerView. Each entry's view type is the layout
 * resource id itself: Collections become a horizontal category carousel; NewsMediaItems become
 * image, voucher or text rows; Loading entries become shimmer placeholders. Because that id is
 * inflated directly in onCreateViewHolder and switched on in bind and recycle, all four methods
 * must handle the same set of ids. The Glide RequestManager is shared with every image holder, and
 * the click listener with every voucher holder. On recycle, a holder releases what its bind step
 * started.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Loading;
import com.brisarix.mypoint.entity.NewsMediaItem;
import com.brisarix.mypoint.view.recyclerview.PeekingLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RequestManager glide;
    /**
     * Starts empty, and its order is the display order. Once it changes, the adapter must be
     * notified for RecyclerView to redraw.
     */
    public final List<Object> items;
    public final Function1<NewsMediaItem, Unit> listener;

    public NewsMediaAdapter(RequestManager glide, Function1<? super NewsMediaItem, Unit> listener) {
        super();
        this.glide = glide;
        // The unchecked cast drops the wildcard so the stored function can be invoked with a
        // NewsMediaItem.
        this.listener = (Function1<NewsMediaItem, Unit>) listener;
        this.items = (List<Object>) new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);

        // Any Collection, even an empty one, maps to the category row. Its elements are copied
        // into the nested adapter without checking.
        if (item instanceof Collection<?>) {
            item = (Object) (R.layout.list_item_pointback_detail_category_list);
        } else {
            int i;
            // The image check comes first, so an item that reports both image and voucher is shown
            // as an image.
            if (item instanceof NewsMediaItem && ((NewsMediaItem) item).isImageMedia()) {
                i = R.layout.list_item_detail_media_image;
            } else if (item instanceof NewsMediaItem && ((NewsMediaItem) item).isVoucherMedia()) {
                i = R.layout.list_item_detail_media_voucher;
            } else if (item instanceof Loading) {
                i = R.layout.list_item_detail_media_text_loading;
            } else {
                // Anything not matched above gets the text layout. Its bind step casts the entry
                // to NewsMediaItem, so entries that are neither a Collection nor a Loading must be
                // NewsMediaItems.
                i = R.layout.list_item_detail_media_text;
            }

            item = (Object) (i);
        }

        // The Integer layout id is unboxed and becomes the view type.
        return (int) item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch uses the view type recorded on the holder, so it always agrees with the
        // layout chosen in onCreateViewHolder.
        int viewId = holder.getItemViewType();
        switch (viewId) {
            case R.layout.list_item_detail_media_image: {
                NewsMediaAdapter.ImageViewHolder imageViewHolder = (NewsMediaAdapter.ImageViewHolder) holder;
                Object entry = this.items.get(position);
                NewsMediaItem item = (NewsMediaItem) entry;
                String contentText = item.getContentText();
                int imageVisibility;
                // A null content text hides the image and starts no load. A recycled holder has
                // already had its image cleared in onViewRecycled, so no old picture shows
                // through.
                if (contentText == null) {
                    imageVisibility = View.GONE;
                } else {
                    // the content text is used as the image source
                    imageViewHolder.glide.load(contentText).apply(new RequestOptions().placeholder(R.drawable.default_voucher)).into(imageViewHolder.imageView);
                    imageVisibility = View.VISIBLE;
                }
                imageViewHolder.imageView.setVisibility(imageVisibility);
                String contentCaption = item.getContentCaption();
                // The caption follows the same rule: null hides the TextView, otherwise its text
                // is set and it stays visible.
                int captionVisibility = View.VISIBLE;
                if (contentCaption == null) {
                    captionVisibility = View.GONE;
                } else {
                    ViewExtensions.setTextOrEmpty(imageViewHolder.captionView, contentCaption);
                }
                imageViewHolder.captionView.setVisibility(captionVisibility);
                break;
            }
            case R.layout.list_item_pointback_detail_category_list: {
                NewsMediaAdapter.CategoryViewHolder categoryViewHolder = (NewsMediaAdapter.CategoryViewHolder) holder;
                Object entry = this.items.get(position);
                List listCate = (List) entry;
                CategoryAdapter categoryAdapter = (CategoryAdapter) categoryViewHolder.categoryAdapter.getValue();
                // The nested adapter belongs to the holder and is reused across binds, so old
                // categories are removed before the new list is added, and the whole nested list
                // is redrawn.
                if (categoryAdapter.items.size() > 0) {
                    categoryAdapter.items.clear();
                }
                categoryAdapter.items.addAll(listCate);
                categoryAdapter.notifyDataSetChanged();
                break;
            }
            case R.layout.list_item_detail_media_text_loading: {
                NewsMediaAdapter.ShimmerViewHolder shimmerViewHolder = null;

                // The type check skips the start call when a holder of another class turns up,
                // instead of throwing.
                if (holder instanceof NewsMediaAdapter.ShimmerViewHolder) {
                    shimmerViewHolder = (NewsMediaAdapter.ShimmerViewHolder) holder;
                }

                // The shimmer is started here and stopped in onViewRecycled, so it runs only while
                // the row is bound.
                if (shimmerViewHolder != null) {
                    ((ShimmerFrameLayout) shimmerViewHolder.shimmerFrameLayout$delegate.getValue()).startShimmer();
                }
                break;
            }
            case R.layout.list_item_detail_media_voucher: {
                NewsMediaAdapter.VoucherViewHolder voucherViewHolder = (NewsMediaAdapter.VoucherViewHolder) holder;
                Object entry = this.items.get(position);
                NewsMediaItem item = (NewsMediaItem) entry;
                voucherViewHolder.bind(item);
                break;
            }
            default: {
                NewsMediaAdapter.TextViewHolder textViewHolder = (NewsMediaAdapter.TextViewHolder) holder;
                Object entry = this.items.get(position);
                NewsMediaItem item = (NewsMediaItem) entry;
                String contentText = item.getContentText();
                int contentVisibility;
                // Null content hides the view. Setting LinkMovementMethod makes links in the text
                // respond to touches; it is applied even when the view is hidden.
                if (contentText == null) {
                    contentVisibility = View.GONE;
                } else {
                    ViewExtensions.setTextOrEmpty(textViewHolder.contentView, contentText);
                    contentVisibility = View.VISIBLE;
                }
                textViewHolder.contentView.setVisibility(contentVisibility);
                textViewHolder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
                String contentCaption = item.getContentCaption();
                int captionVisibility = View.VISIBLE;
                if (contentCaption == null) {
                    captionVisibility = View.GONE;
                } else {
                    ViewExtensions.setTextOrEmpty(textViewHolder.captionView, contentCaption);
                }
                textViewHolder.captionView.setVisibility(captionVisibility);
                textViewHolder.captionView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is passed straight to inflate as a layout id; this works only because
        // getItemViewType returns layout ids.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (viewType) {
            case R.layout.list_item_detail_media_voucher:
                view = inflater.inflate(viewType, parent, false);
                Function1<NewsMediaItem, Unit> listener = this.listener;
                return (RecyclerView.ViewHolder) (new NewsMediaAdapter.VoucherViewHolder(view, listener));
            case R.layout.list_item_detail_media_text_loading: {
                view = inflater.inflate(viewType, parent, false);
                return (RecyclerView.ViewHolder) (new NewsMediaAdapter.ShimmerViewHolder(view));
            }
            case R.layout.list_item_detail_media_image: {

                view = inflater.inflate(viewType, parent, false);
                RequestManager glide = this.glide;
                return (RecyclerView.ViewHolder) (new NewsMediaAdapter.ImageViewHolder(view, glide));
            }
            case R.layout.list_item_pointback_detail_category_list: {

                view = inflater.inflate(viewType, parent, false);
                return (RecyclerView.ViewHolder) (new NewsMediaAdapter.CategoryViewHolder(view));
            }
            // The text layout and any other id fall through to a TextViewHolder.
            default:
                view = inflater.inflate(viewType, parent, false);
                return (RecyclerView.ViewHolder) (new NewsMediaAdapter.TextViewHolder(view));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (holder.getItemViewType()) {
            case R.layout.list_item_detail_media_voucher:
                ((NewsMediaAdapter.VoucherViewHolder) holder).stopRecycling();
                break;
            case R.layout.list_item_detail_media_text_loading:
                ((ShimmerFrameLayout) ((NewsMediaAdapter.ShimmerViewHolder) holder).shimmerFrameLayout$delegate.getValue()).stopShimmer();
                break;
            case R.layout.list_item_detail_media_image: {
                NewsMediaAdapter.ImageViewHolder imageViewHolder = (NewsMediaAdapter.ImageViewHolder) holder;
                // Cancels any Glide load still in flight for this view and clears the drawable, so
                // a reused holder does not briefly show the old image.
                imageViewHolder.glide.clear(imageViewHolder.imageView);
                imageViewHolder.imageView.setImageDrawable(null);
                break;
            }
            case R.layout.list_item_pointback_detail_category_list: {
                // nothing to release, only the holder type is checked
                NewsMediaAdapter.CategoryViewHolder categoryViewHolder = (NewsMediaAdapter.CategoryViewHolder) holder;
                break;
            }
            default: {
                // nothing to release, only the holder type is checked
                NewsMediaAdapter.TextViewHolder textViewHolder = (NewsMediaAdapter.TextViewHolder) holder;
                break;
            }
        }
    }

    /**
     * Holds a horizontal list of categories. It creates its own nested adapter and attaches it at
     * construction, together with spacing taken from the margin_16 dimension.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final Lazy<CategoryAdapter> categoryAdapter;
        public final RecyclerView recyclerView;

        public CategoryViewHolder(View view) {

            super(view);
            View found = this.itemView.findViewById(R.id.recyclerView);
            this.recyclerView = (RecyclerView) found;
            // The lazy value is read a few lines below, so the adapter is in fact created during
            // construction.
            this.categoryAdapter = LazyKt.lazy(() -> new CategoryAdapter());
            // Orientation 0 is horizontal for a LinearLayoutManager, and the last argument is
            // passed on to PeekingLinearLayoutManager unchanged.
            this.recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new PeekingLinearLayoutManager(this.itemView.getContext(), 0, false, 0.6F)));
            this.recyclerView.setAdapter((CategoryAdapter) this.categoryAdapter.getValue());
            int spacing = this.itemView.getResources().getDimensionPixelOffset(R.dimen.margin_16);
            this.recyclerView.addItemDecoration((RecyclerView.ItemDecoration) (new SpacingItemDecoration(spacing)));
        }
    }

    public static final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public final Lazy shimmerFrameLayout$delegate;

        public ShimmerViewHolder(View view) {

            super(view);
            // The shimmer container is looked up on first use, then cached by the lazy delegate.
            this.shimmerFrameLayout$delegate = LazyKt.lazy(new ThunkFunction() {
                @Override
                public final Object invoke() {
                    return (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
                }
            });
        }


    }

    /**
     * Looks up the caption and content TextViews once, so each bind avoids calling findViewById.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView captionView;
        public final TextView contentView;

        public TextViewHolder(View view) {

            super(view);
            View caption = this.itemView.findViewById(R.id.caption);
            this.captionView = (TextView) caption;
            View content = this.itemView.findViewById(R.id.content);
            this.contentView = (TextView) content;
        }
    }

    /**
     * Keeps the shared RequestManager next to its ImageView, so bind and recycle use the same
     * manager for the load and for the clear.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final TextView captionView;
        public final RequestManager glide;
        public final ImageView imageView;

        public ImageViewHolder(View view, RequestManager glide) {

            super(view);
            this.glide = glide;
            View image = this.itemView.findViewById(R.id.news_image);
            this.imageView = (ImageView) image;
            View caption = this.itemView.findViewById(R.id.image_caption);
            this.captionView = (TextView) caption;
        }
    }

    /**
     * Binds a NewsMediaItem to a single button whose click passes that item to the adapter's
     * listener.
     */
    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        public final Function1<NewsMediaItem, Unit> listener;
        public final Button button;

        public VoucherViewHolder(View view, Function1<? super NewsMediaItem, Unit> listener) {
            super(view);
            this.listener = (Function1<NewsMediaItem, Unit>) listener;
            View found = this.itemView.findViewById(R.id.btn_open_voucher);
            this.button = (Button) found;
        }

        /**
         * A new click listener is created on each bind, and it captures the current item, so a
         * click reports whatever was bound last.
         */
        public final void bind(final NewsMediaItem item) {
            this.button.setText(item.getContentCaption());
            this.button.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    NewsMediaAdapter.VoucherViewHolder.bindVoucherClick(VoucherViewHolder.this, item, it);
                }
            }));
        }

        /**
         * Called from onViewRecycled; clears the click listener so nothing fires until the next
         * bind.
         */
        public final void stopRecycling() {

            this.button.setOnClickListener((View.OnClickListener) null);
        }

        /**
         * A static bridge used by the click listener: it hands the item to the holder's listener.
         */
        public static final void bindVoucherClick(VoucherViewHolder holder, NewsMediaItem item, View view) {
            holder.listener.invoke(item);
        }
    }
}
