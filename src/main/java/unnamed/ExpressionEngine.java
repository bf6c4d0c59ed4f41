/*
 * Sets up a script runtime. It has a global scope with a child scope, and a module registry
 * reached through a require function. A factory is registered for the internal.platform module,
 * and runtime.counter starts at 0. execute turns each statement into a value, evaluates deferred
 * values and user functions in the caller's scope, and returns only the last statement's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExpressionEngine {

    public final ScriptEvaluator evaluator;
    public final Scope globalScope;
    public final Scope scope;
    public final ModuleRegistry modules;

    public ExpressionEngine() {
        evaluator = new ScriptEvaluator();
        globalScope = new Scope(null, evaluator);
        scope = globalScope.createChild();
        modules = new ModuleRegistry();
        globalScope.define("require", new RequireFunction(modules));
        Callable platformFactory = PlatformFactory::new;
        modules.factories.put("internal.platform", platformFactory);
        globalScope.define("runtime.counter", new NumberValue(0.0));
    }

    public final Value execute(Scope callScope, Statement... statements) {
        // With no statements, UNDEFINED is returned.
        Value value = Value.UNDEFINED;
        for (Statement statement : statements) {
            value = ParcelHelper2.toValue(statement);
            ParcelHelper2.checkScope(globalScope);
            if (value instanceof DeferredValue || value instanceof UserFunction) {
                value = evaluator.evaluate(callScope, value);
            }
        }
        return value;
    }
}
