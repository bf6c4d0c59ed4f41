package unnamed;

/**
 * Holds a single ResultLiveData of OrderListItem, created together with the view model.
 */
public final class OrderListViewModel extends BaseViewModel {
    public ResultLiveData<OrderListItem> orderItems = new ResultLiveData<>();
}
