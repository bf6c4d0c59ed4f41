package unnamed;

public final class ViewModelStoreProvider extends ep4 implements xn4 {

    public final xn4 owner;

    public ViewModelStoreProvider(xn4 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object object = owner.invoke();
        ag store = ((bg) object).getViewModelStore();
        dp4.b(store, "ownerProducer().viewModelStore");
        return store;
    }
}
