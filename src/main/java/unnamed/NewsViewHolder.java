/*
 * Binds a News item to a list row. It loads the thumbnail with Glide into a center-cropped,
 * rounded image, sets the title and subtitle, and forwards row clicks to an optional callback. The
 * three views are looked up once in the constructor, so bind only fills in content. The corner
 * radius is imageSize converted from dp to pixels with the row's context at bind time.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.News;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsViewHolder extends BaseViewHolder<Object> {
    /**
     * May be null, in which case clicks are ignored.
     */
    public final Function1<News, Unit> clickListener;
    /**
     * Corner radius in dp for the thumbnail, used by both image branches in bind.
     */
    public final int imageSize;
    public final TextView subTitleView;
    public final ImageView thumbnailView;
    public final TextView titleView;

    /**
     * When (defaults & 4) is non-zero, the i argument is ignored. For example, defaults 4 with i
     * 16 gives 32, and defaults 0 with i 16 gives 16.
     */
    public NewsViewHolder(View view, Function1<News, Unit> callback, int i, int defaults) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // bit 4 of the defaults mask selects the default image size
        int size = (defaults & 4) != 0 ? 32 : i;
        this.clickListener = callback;
        this.imageSize = size;
        View findViewById = view.findViewById(R.id.iv_news_thumb);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_news_thumb)");
        this.thumbnailView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_news_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_news_title)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_news_sub);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_news_sub)");
        this.subTitleView = (TextView) findViewById3;
    }

    /**
     * Called by the row's click listener with the holder and the item captured at bind time. It
     * does nothing when no callback was given.
     */
    public static final void onItemClick(NewsViewHolder newsViewHolder, News news, View view) {
        Intrinsics.checkNotNullParameter(newsViewHolder, "");
        Intrinsics.checkNotNullParameter(news, "");
        Function1<News, Unit> callback = newsViewHolder.clickListener;
        if (callback != null) {
            callback.invoke(news);
        }
    }

    @Override
    public void bind(Object obj) {
        News news = (News) obj;
        Intrinsics.checkNotNullParameter(news, "item");
        // The listener is replaced on every bind, so a recycled row reports its current item
        // rather than an earlier one.
        this.itemView.setOnClickListener(view -> onItemClick(this, news, view));
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // A null or empty thumbnail loads the default drawable with the same transforms, so both
        // branches give the same shape and radius.
        if (news.getThumbnail() == null || news.getThumbnail().length() == 0) {
            Glide.with(this.itemView).load(R.drawable.ic_voucher_default).transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(this.imageSize, context))).placeholder(R.drawable.ic_voucher_default).into(this.thumbnailView);
        } else {
            Glide.with(this.itemView).load(news.getThumbnail()).transform(new CenterCrop(), new RoundedCorners(AppConstants.Companion.dpToPx(this.imageSize, context))).placeholder(R.drawable.ic_voucher_default).into(this.thumbnailView);
        }
        this.titleView.setText(news.getTitle());
        this.subTitleView.setText(news.getSubTitle());
    }
}
