/*
 * A zero-argument function whose invoke calls ownerProducer, casts the result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore. The store is looked up at each call
 * rather than at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements ThunkFunction {

  public final ThunkFunction ownerProducer;

  @Override
  public Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreProvider(ThunkFunction ownerProducer) {
    super(0);

    this.ownerProducer = ownerProducer;
  }
}
