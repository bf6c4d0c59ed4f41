package unnamed;

/**
 * Reads the store from the owner on each call. The owner must implement ViewModelStoreOwner, or
 * the cast fails.
 */
public final class ViewModelStoreProducer extends Lambda implements ThunkFunction {
    public final ThunkFunction ownerProducer;

    public ViewModelStoreProducer(ThunkFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
