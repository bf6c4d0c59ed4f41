/*
 * Zero-argument function that returns a ViewModelStore on demand. Each call asks ownerProducer for
 * an owner and returns that owner's store. FriendSelectDialog pairs it with FragmentProvider to
 * scope its view model.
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
		// The owner is fetched on every call, not cached. What ownerProducer returns must be a
		// ViewModelStoreOwner, or the cast throws.
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
		Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}

	public ViewModelStoreProvider(ThunkFunction ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}
}
