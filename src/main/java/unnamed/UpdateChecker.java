package unnamed;

/**
 * Returns the view model store of the owner the producer yields. The cast fails if that owner is
 * not a ModelStoreOwner.
 */
public final class UpdateChecker extends LambdaBase implements NoArgCallback {
    public final NoArgCallback ownerProducer;

    public UpdateChecker(NoArgCallback ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ModelStore viewModelStore = ((ModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
