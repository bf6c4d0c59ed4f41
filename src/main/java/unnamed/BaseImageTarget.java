/*
 * Abstract image target whose clear() does nothing; marked deprecated.
 */
package unnamed;

@Deprecated
public abstract class BaseImageTarget<Z> implements ImageTarget<Z> {
    @Override
    public void clear() {
    }
}
