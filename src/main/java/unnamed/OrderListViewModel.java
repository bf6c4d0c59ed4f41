package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.network.request.response.CashBackOrderListResponse;

import kotlinx.coroutines.Job;

/**
 * Holds a single LiveData of the cash back order list, created together with the view model.
 */
public final class OrderListViewModel extends BaseViewModel {
    public MutableLiveData<Result<CashBackOrderListResponse>> orderListResult = new MutableLiveData<>();

    /** The cash back calls of the server. */
    public final BrandServices service;

    public OrderListViewModel(Application application) {
        super(application);
        this.service = ApiClient.getClient(application).create(BrandServices.class);
    }

    /** Loads the member's orders of one state (pending, done, canceled) into orderListResult. */
    public final Job loadOrders(String state, String accessToken) {
        return launchWithLiveData(orderListResult,
                continuation -> CashBackOrderListSuspendKt.cashBackOrderListSuspend(state, this, accessToken, continuation));
    }
}
