/*
 * A one-argument Kotlin function type that restates invoke with its generic argument and result.
 */
package unnamed;

public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {

    R invoke(P1 p1);

}
