/*
 * RecyclerView holder for a news media item that shows the item's pages as a nested vertical list.
 * Each bind call rebuilds the list data from the item's pages and sets a new LinearLayoutManager
 * and a new adapter on the inner RecyclerView. That RecyclerView is looked up once from itemView
 * through a Lazy backed by RecyclerViewFinder, and clicks go through a NewsClickListener that
 * receives this holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.News;
import com.brisarix.mypoint.entity.NewsMediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Page link view holder
 */
public final class NewsPageViewHolder extends BaseViewHolder<Object> {
    /**
     * Context
     */
    public final Context context;

    /**
     * On page link click listener
     */
    public final kotlin.jvm.functions.Function1<News, Unit> onNewsClick;

    /**
     * Finds the inner RecyclerView on first use and keeps it for later binds.
     */
    public final kotlin.Lazy recyclerViewLazy;

    /**
     * Data to show in adapter
     */
    public ArrayList<Object> adapterData;

    /**
     * Adapter for page link list
     */
    public RecyclerView.Adapter<?> adapter;

    /**
     * @param context context
     * @param view view
     * @param onNewsClick on page link click
     */
    public NewsPageViewHolder(Context context, View view, kotlin.jvm.functions.Function1<? super News, Unit> onNewsClick) {
        // Java needs super(view) first, so the Kotlin null checks on the arguments run after the
        // base class already holds the view.
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.context = context;
        // A function accepting any supertype of News also accepts News, so narrowing the wildcard
        // does not change what it can be called with.
        this.onNewsClick = (kotlin.jvm.functions.Function1<News, Unit>) onNewsClick;
        this.recyclerViewLazy = kotlin.LazyKt.lazy(new RecyclerViewFinder(view));
    }

    @Override
    public void bind(Object obj) {
        // obj must be a NewsMediaItem; anything else throws ClassCastException before the null
        // check is reached.
        NewsMediaItem newsItem = (NewsMediaItem) obj;
        Intrinsics.checkNotNullParameter(newsItem, "item");

        // Create adapter data
        this.adapterData = new ArrayList<>();

        // Collect the pages of the item
        List<News> pageList = newsItem.getPages();
        // With no pages the list stays empty, and the adapter is still built and attached.
        if (pageList != null) {
            ArrayList<Object> adapterData = this.adapterData;
            // This lateinit guard cannot trip, because adapterData was assigned just above.
            if (adapterData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                throw null;
            }
            adapterData.addAll(pageList);
        }

        // Create adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        getRecyclerView().setLayoutManager(linearLayoutManager);

        ArrayList<Object> adapterData = this.adapterData;

        if (adapterData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterData");

            throw null;
        }

        HashMap items = StringUtil.checkedHashMap(adapterData, "objectList");
        MultiTypeAdapter.ViewTypeConfig productListViewType = new MultiTypeAdapter.ViewTypeConfig<>(
                R.layout.list_item_news,
                NewsHolderFactory.INSTANCE,
                new NewsClickListener(this));
        this.adapter = StringUtil.createSlotAdapter(productListViewType, "strategy", 0, items, productListViewType, items, adapterData, null);
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip some layout passes.
        getRecyclerView().setHasFixedSize(true);
        RecyclerView recyclerView = getRecyclerView();
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");

            throw null;
        }
    }

    /**
     * Page link list
     * @return rv page link
     */
    public final RecyclerView getRecyclerView() {
        // Lazy.getValue calls RecyclerViewFinder only the first time; the null check then throws
        // if itemView had no such child.
        Object value = recyclerViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rvPageLink>(...)");
        return (RecyclerView) value;
    }

}
