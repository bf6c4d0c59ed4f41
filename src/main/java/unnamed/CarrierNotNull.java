/*
 * Singleton one-argument predicate that yields Boolean true when its Carrier argument is non-null.
 */
package unnamed;

import com.brisarix.mypoint.entity.Carrier;
import kotlin.jvm.internal.Lambda;

public final class CarrierNotNull extends Lambda implements Callback {
    public static final CarrierNotNull INSTANCE = new CarrierNotNull();

    public CarrierNotNull() {
        super(1);
    }

    @Override // unnamed.Callback
    public Object invoke(Object o) {
        // A non-null argument that is not a Carrier fails the cast with ClassCastException.
        return Boolean.valueOf((Carrier) o != null);
    }
}
