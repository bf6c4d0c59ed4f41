package unnamed;

/**
 * A callback that can be invoked and reports a count.
 */
public interface CallbackHandle {
    int getCount();

    void invoke();
}
