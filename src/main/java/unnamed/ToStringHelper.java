/*
 * Builds a debug string for an object: add records name=value entries in call order, and toString
 * joins them inside braces after the object's simple class name.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {

    public final List<String> entries;

    public final Object instance;

    public ToStringHelper(Object instance, HelperToken token) {
        Preconditions.checkNotNull(instance);
        this.instance = instance;
        this.entries = new ArrayList();
    }

    /**
     * Rejects a null name, while a null value is written as "null" by String.valueOf; returns this
     * so calls can be chained.
     */
    public final ToStringHelper add(String name, Object value) {
        List<String> list = this.entries;
        Preconditions.checkNotNull(name);
        String valueOf = String.valueOf(value);
        int length = name.length();
        int length2 = valueOf.length();
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        sb.append(name);
        sb.append("=");
        sb.append(valueOf);
        list.add(sb.toString());
        return this;
    }

    @Override
    public final String toString() {
        // With entries "id=7" and "name=null" on an instance of class Foo this yields Foo{id=7,
        // name=null}, and with no entries Foo{}.
        StringBuilder sb = new StringBuilder(100);
        sb.append(this.instance.getClass().getSimpleName());
        sb.append('{');
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            sb.append(this.entries.get(i));
            if (i < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
