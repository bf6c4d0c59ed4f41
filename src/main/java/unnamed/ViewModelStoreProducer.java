/*
 * Supplies the ViewModelStore for createViewModelLazy: each invoke calls the wrapped supplier,
 * casts its result to ViewModelStoreOwner and returns that owner's store, failing fast if the
 * store is null. With a FragmentOwnerGetter as the supplier, this is the fragment's own store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerGetter;

    public ViewModelStoreProducer(Function0 function0) {
        super(0);
        this.ownerGetter = function0;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerGetter.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }
}
