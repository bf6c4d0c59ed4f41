/*
 * Runs a named function from a scope. Null, empty or unknown names report "Command not found", and
 * a name bound to anything but an Expression reports "not defined". Otherwise the Expression is
 * called with the scope and the arguments.
 */
package unnamed;

import java.util.List;

public final class FunctionInvoker extends Invoker {
    @Override
    public final Value invoke(String name, Scope scope, List<Value> args) {
        if (name == null || name.isEmpty() || !scope.has(name)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", name));
        }
        Value value = scope.get(name);
        if (value instanceof Expression) {
            return ((Expression) value).callFunction(scope, args);
        }
        throw new IllegalArgumentException(String.format("Function %s is not defined", name));
    }
}
