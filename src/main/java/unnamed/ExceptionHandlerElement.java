/*
 * A coroutine context element with no data of its own. Every instance shares the one static KEY,
 * so adding one to a context replaces any earlier instance.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement {
    public static final Key KEY = new Key(null);

    public static final class Key implements CoroutineContext.Key<ExceptionHandlerElement> {
        public Key(DefaultConstructorMarker marker) {
        }
    }

    public ExceptionHandlerElement() {
        super(KEY);
    }
}
