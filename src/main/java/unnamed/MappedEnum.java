package unnamed;

/**
 * The enum that EnumTypeVerifier checks numbers against; nothing in the tree tells its constants.
 */
public enum MappedEnum {
    ;

    private final int value;

    MappedEnum(int value) {
        this.value = value;
    }

    public static MappedEnum fromValue(int value) {
        for (MappedEnum entry : values()) {
            if (entry.value == value) {
                return entry;
            }
        }
        return null;
    }
}
