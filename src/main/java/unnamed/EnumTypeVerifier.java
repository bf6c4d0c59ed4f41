package unnamed;

public final class EnumTypeVerifier implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumTypeVerifier();

    /**
     * In range exactly when fromValue maps the value to a non-null constant.
     */
    @Override
    public final boolean isInRange(int value) {
        MappedEnum result = MappedEnum.fromValue(value);
        return result != null;
    }
}
