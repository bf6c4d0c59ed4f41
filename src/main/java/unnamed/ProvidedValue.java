package unnamed;

/**
 * The one value that its provider factory hands out.
 */
public class ProvidedValue {
    public static final ProvidedValue INSTANCE = new ProvidedValue();
}
