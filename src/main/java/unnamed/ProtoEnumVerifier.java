package unnamed;

public final class ProtoEnumVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ProtoEnumVerifier();
}
