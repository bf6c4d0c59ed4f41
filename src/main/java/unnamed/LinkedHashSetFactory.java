/*
 * Gson object constructor that returns a new, empty, insertion-ordered LinkedHashSet on every
 * call; the constructor argument is ignored.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements ObjectConstructor {
    public LinkedHashSetFactory(ConstructorConstructor factory) {}

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
