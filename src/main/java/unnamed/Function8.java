/*
 * Function type that takes eight parameters, P1 to P8, and returns R.
 */
package unnamed;

import kotlin.Function;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {}
