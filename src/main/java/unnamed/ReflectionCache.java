/*
 * Holds three process-wide static values: a lock object, an initialized flag that starts false,
 * and a Method slot that starts null.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectionCache {

    public static final Object lock = new Object();

    public static boolean initialized = false;
    public static Method method = null;


}
