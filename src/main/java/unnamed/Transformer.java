package unnamed;

import com.google.protobuf.AbstractMessageLite;

/**
 * Marker interface pairing a type T with an AbstractMessageLite subtype S.
 */
public interface Transformer<T, S extends AbstractMessageLite> {
}
