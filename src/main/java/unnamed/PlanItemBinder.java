package unnamed;

import com.brisarix.mypoint.entity.MobilePlan;

import kotlin.jvm.functions.Function1;

/** Picks the list's mobile plan rows (MobilePlan items) for their view type. */
public final class PlanItemBinder implements Function1<Object, Boolean> {
    public static final PlanItemBinder INSTANCE = new PlanItemBinder();

    private PlanItemBinder() {
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof MobilePlan;
    }
}
