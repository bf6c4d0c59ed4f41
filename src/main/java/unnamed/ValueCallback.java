package unnamed;

/**
 * A callback interface that receives a value.
 *
 * @param <S> the type of the value passed to the callback.
 */
public interface ValueCallback<S> {
  void accept(S value);
}
