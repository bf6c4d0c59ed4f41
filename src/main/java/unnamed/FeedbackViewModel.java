/*
 * View model for a feedback screen that builds its own AccountRepository from the application and
 * exposes two LiveData holders, one for the feedback request result and one for a status result,
 * each wrapped in Result.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.network.request.response.ActionResponse;
import com.brisarix.mypoint.network.request.response.FeedbackRequestResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewModel extends BaseViewModel {
    public AccountRepository repository;
    public final MutableLiveData<Result<FeedbackRequestResponse>> feedbackResult;
    public final MutableLiveData<Result<ActionResponse>> statusResult;
    /** Images uploaded with success, counted as each answer comes, as statusResult keeps the latest. */
    public int uploadCount;

    public FeedbackViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Built from the same application handed to the base class; the field is not final, so it
        // can be replaced later.
        this.repository = new AccountRepository(application);
        this.feedbackResult = new MutableLiveData<>();
        this.statusResult = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
