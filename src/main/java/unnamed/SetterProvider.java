/*
 * Kotlin mutable property with no receiver whose getter returns a setter that is also a
 * Unit-returning callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty0;

public interface SetterProvider extends KProperty0, KMutableProperty {

    SetterProvider.SetterSpec getSetter();

    public interface SetterSpec<V> extends KMutableProperty.Setter<V>, Callback<V, Unit> {
    }
}
