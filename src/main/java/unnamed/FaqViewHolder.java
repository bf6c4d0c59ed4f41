package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.News;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the FAQ and terms lists (list_item_faq): the page title; a tap hands the page to
 * onItemClick, which opens its detail.
 */
public final class FaqViewHolder extends BaseViewHolder<News> {
    private final Function1<News, Unit> onItemClick;
    private final TextView titleView;

    public FaqViewHolder(View itemView, Function1<News, Unit> onItemClick) {
        super(itemView);
        this.onItemClick = onItemClick;
        this.titleView = itemView.findViewById(R.id.tv_faq_title);
    }

    @Override
    public void bind(News item) {
        titleView.setText(item.getTitle());
        itemView.setOnClickListener(view -> onItemClick.invoke(item));
    }
}
