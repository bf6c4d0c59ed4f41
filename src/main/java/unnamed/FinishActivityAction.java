/*
 * No-argument Kotlin function object that finishes the given SetFavouriteCategoryActivity when
 * invoked and returns Unit.
 */
package unnamed;

import com.brisarix.mypoint.modules.voucher.favourite.category.SetFavouriteCategoryActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction extends Lambda implements Function0 {

    public final SetFavouriteCategoryActivity activity;

    public FinishActivityAction(SetFavouriteCategoryActivity activity) {
        // The arity of 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
