/*
 * Holds one shared function object that forwards to a collector's emit when it is invoked with a
 * flow collector, a value and a continuation. The static initializer builds it once from a local
 * FunctionReference subclass whose owner, name and JVM signature describe FlowCollector.emit, so
 * Kotlin reflection can identify what the reference points to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFlowBinding {
    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

    static {
        // callable reference to FlowCollector.emit
        final class EmitReference extends FunctionReference implements Function3 {
            public EmitReference() {
                // The arity 3 matches the three arguments that invoke takes.
                super(3);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FlowCollector.class);
            }

            @Override
            public final String getName() {
                return "emit";
            }

            @Override
            public final String getSignature() {
                return "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            }

            @Override
            public Object invoke(Object collector, Object value, Object continuation) {
                // The casts are unchecked here, so a collector of another type throws
                // ClassCastException.
                return ((FlowCollector) collector).emit(value, (Continuation) continuation);
            }
        }
        emitFunction = (Function3) new EmitReference();
    }
}
