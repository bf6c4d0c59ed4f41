package unnamed;

import com.brisarix.mypoint.entity.Carrier;

import kotlin.jvm.functions.Function1;

/** Picks the list's carrier rows (Carrier items) for their view type. */
public final class CarrierItemBinder implements Function1<Object, Boolean> {
    public static final CarrierItemBinder INSTANCE = new CarrierItemBinder();

    private CarrierItemBinder() {
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof Carrier;
    }
}
