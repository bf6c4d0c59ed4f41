package unnamed;

/**
 * A protobuf-lite list converter from numbers to enum constants; the copies that implement it
 * declare no method of it.
 */
public interface KeyedMapper<F, T> {
}
