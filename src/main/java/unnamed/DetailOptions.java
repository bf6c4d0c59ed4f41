package unnamed;

/**
 * The type of a message field that the protobuf-lite messages hold; nothing reads it.
 */
public class DetailOptions {
}
