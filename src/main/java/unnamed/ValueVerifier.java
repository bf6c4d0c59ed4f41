package unnamed;

/**
 * The type of DefaultFactory's shared instance; the copy declares no method of it.
 */
public interface ValueVerifier {
}
