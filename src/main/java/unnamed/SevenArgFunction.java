/*
 * Marks functions of seven typed parameters that return R. It declares no methods of its own.
 */
package unnamed;

import kotlin.Function;

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
}
