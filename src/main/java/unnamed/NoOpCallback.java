/*
 * Shared CallbackHandle whose count is always zero and whose invoke does nothing.
 */
package unnamed;

public final class NoOpCallback implements CallbackHandle {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void invoke() {
    }
}
