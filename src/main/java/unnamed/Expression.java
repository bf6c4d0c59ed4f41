/*
 * Named script value that callers invoke through callFunction, and that carries its own property
 * map. Equality and hashing rest on the name alone, and the numeric and boolean conversions are
 * fixed. Method calls other than toString go to a shared dispatcher.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class Expression implements Value, Evaluable {
    public final Map<String, Value> properties = new HashMap<>();
    public final String name;

    public Expression(String name) {
        this.name = name;
    }

    @Override
    public final Double asNumber() {
        // Always NaN, whatever the name or properties.
        return Double.NaN;
    }

    public abstract Value callFunction(Scope scope, List<Value> list);

    @Override
    public final Value callMethod(String methodName, Scope scope, List<Value> list) {
        // toString answers with the name; every other method name is wrapped and handed to
        // SharedUtils.invokeMethod together with this value.
        return "toString".equals(methodName) ? new StringValue(this.name) : SharedUtils.invokeMethod(this, new StringValue(methodName), scope, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Expression)) {
            return false;
        }
        String str = this.name;
        // A null name makes the object equal only to itself, since the identity check above is
        // then the only path to true.
        if (str != null) {
            return str.equals(((Expression) obj).name);
        }
        return false;
    }

    @Override
    public final Value getProperty(String key) {
        // Missing keys yield Value.UNDEFINED rather than null.
        return this.properties.containsKey(key) ? this.properties.get(key) : Value.UNDEFINED;
    }

    @Override
    public final boolean hasProperty(String key) {
        return this.properties.containsKey(key);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final Iterator<Value> iterator2() {
        return new KeyValueIterator(this.properties.keySet().iterator());
    }

    @Override
    public final void setProperty(String key, Value value) {
        // A null value deletes the key, so the map never holds null entries and hasProperty turns
        // false for it.
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }

    @Override
    public final Boolean asBoolean() {
        // Always truthy.
        return Boolean.TRUE;
    }

    @Override
    public Value self() {
        return this;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
