package unnamed;

/**
 * Marker interface pairing a type T with a MessageBase subtype S.
 */
public interface Transformer<T, S extends MessageBase> {
}
