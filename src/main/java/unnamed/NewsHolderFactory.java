package unnamed;

import com.brisarix.mypoint.entity.News;

import kotlin.jvm.functions.Function1;

/** Takes the news pages of a page-link list: an item is one of them when it is a News. */
public final class NewsHolderFactory implements Function1<Object, Boolean> {
    public static final NewsHolderFactory INSTANCE = new NewsHolderFactory();

    @Override
    public Boolean invoke(Object item) {
        return item instanceof News;
    }
}
