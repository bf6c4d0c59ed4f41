/*
 * Zero-argument function that asks its owner producer for a ViewModelStoreOwner and returns that
 * owner's ViewModelStore.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Delegate to get the ViewModelStore from the owner
 */
public final class ViewModelStoreProvider extends Lambda implements ThunkFunction<ViewModelStore> {
    public final ThunkFunction ownerProducer;

    public ViewModelStoreProvider(ThunkFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        // The producer is invoked on every call, and a result that is not a ViewModelStoreOwner
        // fails the cast with ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke())
            .getViewModelStore();
        return store;
    }
}
