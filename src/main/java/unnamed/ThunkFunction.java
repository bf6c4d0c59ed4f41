package unnamed;

public interface ThunkFunction<R> extends Function<R> {
	R invoke();
}
