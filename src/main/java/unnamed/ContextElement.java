/*
 * Gives coroutine context elements a stored key and the standard single-element behaviour: each
 * operation delegates to Kotlin's Element.DefaultImpls, so the element acts as a context that
 * holds only itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * Base class for [CoroutineContext.Element] implementations.
 */
public abstract class ContextElement implements CoroutineContext.Element {
	public final CoroutineContext.Key<?> key;

	public ContextElement(CoroutineContext.Key<?> key) {
		super();
		Intrinsics.checkNotNullParameter(key, "key");
		this.key = key;
	}

	@Override
	public CoroutineContext.Key<?> getKey() {
		return this.key;
	}

	@Override
	public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
		Intrinsics.checkNotNullParameter(operation, "operation");
		// Applies operation once, to initial and this element.
		return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
	}

	@Override
	public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
		Intrinsics.checkNotNullParameter(key, "key");
		// Returns this element when the keys are equal, otherwise null.
		return CoroutineContext.Element.DefaultImpls.get(this, key);
	}

	@Override
	public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
		Intrinsics.checkNotNullParameter(key, "key");
		// Yields the empty context when the key matches this element's key, otherwise this
		// element.
		return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
	}

	@Override
	public CoroutineContext plus(CoroutineContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Follows the standard plus rules, so an element in context with the same key replaces
		// this one.
		return CoroutineContext.Element.DefaultImpls.plus(this, context);
	}
}
