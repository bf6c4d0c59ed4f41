package unnamed;

/**
 * The owner of a conditional runnable: f tells whether the action of a key may run now.
 */
public class nh4 {
    public final Condition f;

    public nh4(Condition f) {
        this.f = f;
    }

    /** Whether the action of the key may run now. */
    public interface Condition {
        boolean b(mh4 key);
    }
}
