/*
 * Zero-argument function that asks the wrapped producer for an owner on every call and returns
 * that owner's ViewModelStore.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Function0 getter;

    public ViewModelStoreGetter(Function0 getter) {
        super(0);
        this.getter = getter;
    }

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.getter.invoke()).getViewModelStore();

        // A null store throws IllegalStateException here rather than being returned.
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
