/*
 * Script function registered as internal.appMetadata that ignores its scope and arguments, runs
 * the supplied Callable and converts the result to a script value.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class InternalAppMetadataFunction extends ScriptFunction {
    public final Callable<Object> callable;

    public InternalAppMetadataFunction(Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final ScriptValue callFunction(ScriptScope scope, List<ScriptValue> arguments) {
        try {
            return ScriptValues.fromObject(this.callable.call());
        } catch (Exception exception) {
            return ScriptValue.EMPTY;
        }
    }
}
