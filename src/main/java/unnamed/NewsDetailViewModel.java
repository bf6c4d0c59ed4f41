/*
 * View model that builds a news repository from the application, plus an empty live data holder
 * for news detail results; nothing shown here loads or posts anything into that holder.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brisarix.mypoint.entity.Result;

import com.brisarix.mypoint.network.request.response.NewsDetailResponse;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailViewModel extends BaseViewModel {
    public NewsRepository repository;
    public final MutableLiveData<Result<NewsDetailResponse>> newsDetailLiveData;

    public NewsDetailViewModel(Application application) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");

        this.repository = new NewsRepository(application);
        this.newsDetailLiveData = new MutableLiveData<>();
    }
}
