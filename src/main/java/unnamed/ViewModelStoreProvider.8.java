/*
 * Zero-argument function that, on each call, invokes its owner function, casts the result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 owner;

    public ViewModelStoreProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object object = owner.invoke();
        // A result that is not a ViewModelStoreOwner throws ClassCastException, and a null store
        // fails the Intrinsics check with an exception.
        ViewModelStore store = ((ViewModelStoreOwner) object).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
