package unnamed;

/**
 * Holds one shared instance, exposed as a ValueVerifier through INSTANCE.
 */
public final class DefaultFactory implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new DefaultFactory();
}
