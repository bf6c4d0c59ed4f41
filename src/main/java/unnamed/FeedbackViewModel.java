package unnamed;

import android.app.Application;

import com.brisarix.mypoint.network.request.response.FeedbackRequestResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repository and two result streams: one for feedback responses and one for action
 * responses.
 */
public final class FeedbackViewModel extends BaseViewModel {
    public AccountRepository repository;
    public final ResultLiveData<ApiResult2<FeedbackRequestResponse>> feedbackResult;
    public final ResultLiveData<ApiResult2<ActionResponse>> statusResult;

    public FeedbackViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = new AccountRepository(application);
        this.feedbackResult = new ResultLiveData<>();
        this.statusResult = new ResultLiveData<>();
        new ResultLiveData<>();
    }
}
