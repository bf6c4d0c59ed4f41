package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the ranking request's answer to the detail view model: the ranking when the call
 * succeeded, null when it did not, so the screen stops waiting either way.
 */
public final class RankingCallback extends Lambda<Unit> implements Function2<Boolean, RankingResponse, Unit> {
    public final BangxephangdetailViewmodel viewModel;

    public RankingCallback(BangxephangdetailViewmodel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Boolean success, RankingResponse response) {
        viewModel.orderItems.postValue(Boolean.TRUE.equals(success) ? response : null);
        return Unit.INSTANCE;
    }
}
