package unnamed;

/**
 * A wrapper around a resource of a particular type.
 *
 * @param <Z> The type of data returned by this resource.
 */
public interface Resource<Z> {

    Class<Z> getResourceClass();

    Z get();

    /**
     * ResourceLruCache counts this value against its capacity.
     */
    int getSize();

    void recycle();
}
