package unnamed;

/**
 * The enum that a protobuf-lite list converter gives for its numbers; nothing in the tree tells its
 * constants.
 */
public enum EnumValue {
}
