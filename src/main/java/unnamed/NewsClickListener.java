package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

/** Builds the rows of a page-link list; a tap on a row reaches the page-link holder's onNewsClick. */
public final class NewsClickListener implements Function2<ViewGroup, View, NewsViewHolder> {
    public final NewsPageViewHolder holder;

    public NewsClickListener(NewsPageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public NewsViewHolder invoke(ViewGroup parent, View itemView) {
        return new NewsViewHolder(itemView, holder.onNewsClick, 0, 4);
    }
}
