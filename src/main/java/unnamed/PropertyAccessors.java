/*
 * Immutable set of three reflected methods, stored as getter, setter and clearer.
 */
package unnamed;

import java.lang.reflect.Method;

public final class PropertyAccessors {

    public final Method getter;
    public final Method setter;
    public final Method clearer;

    public PropertyAccessors(Method getter, Method setter, Method clearer) {
        this.getter = getter;
        this.setter = setter;
        this.clearer = clearer;
    }
}
