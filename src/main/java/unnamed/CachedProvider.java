/*
 * Provides a shared singleton that builds a provider chain once, from DataSource through
 * InstanceProvider2 and ParcelHelper2.of, and forwards each get() to it.
 */
package unnamed;

public final class CachedProvider implements Provider2 {
    public final Provider2<DataSnapshot> dataProvider;
    public static final CachedProvider INSTANCE = new CachedProvider();

    public CachedProvider() {
        DataSource dataSrc = new DataSource();
        InstanceProvider2 ip = new InstanceProvider2<>(dataSrc);
        this.dataProvider = ParcelHelper2.of(ip);
    }

    @Override
    public final Object get() {
        return this.dataProvider.get();
    }
}
