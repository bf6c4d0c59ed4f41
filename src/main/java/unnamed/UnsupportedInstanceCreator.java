package unnamed;

public class UnsupportedInstanceCreator extends InstanceAllocator {
    @Override
    public <T> T newInstance(Class<T> cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
