package unnamed;

/**
 * The type of ProtoEnumVerifier's shared instance; the copy declares no method of it.
 */
public interface EnumVerifier {
}
