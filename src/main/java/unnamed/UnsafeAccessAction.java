/*
 * Looks up the Unsafe instance by reflection, running as a PrivilegedExceptionAction so callers
 * can run it through AccessController.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {
    public static final Unsafe getUnsafe() throws Exception {
        Unsafe unsafe = null;
        // Scans the declared fields in order, making each accessible. It returns the first field
        // whose static value is an Unsafe instance, or null when none matches.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // Passing null reads a static field; reading an instance field this way throws, and
            // the exception leaves the method.
            Object object = field.get(null);
            if (Unsafe.class.isInstance(object)) {
                unsafe = Unsafe.class.cast(object);
                break;
            }
        }
        return unsafe;
    }

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
