package unnamed;

import android.app.Activity;

import com.brisarix.mypoint.entity.News;
import com.brisarix.mypoint.modules.homepage.news.NewsDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens a news page (a brand's linked page) on its detail screen; a page without id opens nothing. */
public final class OpenNewsPage extends Lambda<Unit> implements Function1<News, Unit> {
    public final Activity activity;

    public OpenNewsPage(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(News news) {
        Integer id = news == null ? null : news.getId();
        if (id != null) {
            activity.startActivity(NewsDetailActivity.createIntent(activity, id));
        }
        return Unit.INSTANCE;
    }
}
