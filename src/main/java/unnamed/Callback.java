package unnamed;

/**
 * One-argument function returning R. invoke receives the single argument.
 */
public interface Callback<P1, R> extends vl4<R> {

    R invoke(P1 p1);

}
