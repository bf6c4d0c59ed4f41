package unnamed;

public final class ViewModelStoreProvider extends ep4 implements xn4 {
    public final xn4 ownerProducer;

    @Override
    public final Object invoke() {
        // The owner must be a bg instance; anything else fails this cast. The store is looked up
        // on each invoke.
        ag viewModelStore = ((bg) this.ownerProducer.invoke()).getViewModelStore();
        dp4.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(xn4 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
