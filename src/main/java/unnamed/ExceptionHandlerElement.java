package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Every instance is built with the single shared KEY.
 */
public final class ExceptionHandlerElement extends xm4 {
    public static final Key KEY = new Key(null);

    public static final class Key implements CoroutineContext.b<ExceptionHandlerElement> {
        public Key(DefaultConstructorMarker marker) {
        }
    }

    public ExceptionHandlerElement() {
        super(KEY);
    }
}
