package unnamed;

import com.brisarix.mypoint.entity.Product;

import kotlin.jvm.functions.Function1;

/** Picks the list's phone card price rows (Product items) for their view type. */
public final class PriceItemBinder implements Function1<Object, Boolean> {
    public static final PriceItemBinder INSTANCE = new PriceItemBinder();

    private PriceItemBinder() {
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof Product;
    }
}
