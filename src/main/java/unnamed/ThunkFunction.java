/*
 * A Kotlin Function0 that redeclares invoke as returning R.
 */
package unnamed;

public interface ThunkFunction<R> extends kotlin.jvm.functions.Function0<R> {
	R invoke();
}
