/*
 * Base for coroutine continuations that also report a function arity, which the constructor stores
 * and getArity returns. toString uses Reflection to render the lambda's signature when there is no
 * completion continuation. Otherwise it falls back to the continuation's own toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    public SuspendLambdaBase(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String text;
        Continuation completion = getCompletion();
        if (completion == null) {
            text = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(text, "Reflection.renderLambdaToString(this)");
        } else {
            text = super.toString();
        }
        return text;
    }
}
