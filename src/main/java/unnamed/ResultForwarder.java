/*
 * Binder that defines the given value under a fixed name in the sink scope and then returns that
 * same scope.
 */
package unnamed;

public final class ResultForwarder implements ValueBinder {
    public ResultForwarder(Scope sink, String name) {
        this.sink = sink;
        this.name = name;
    }

    @Override
    public final Scope bind(Value value) {
        sink.define(name, value);
        return sink;
    }

    public final String name;
    public final Scope sink;
}
