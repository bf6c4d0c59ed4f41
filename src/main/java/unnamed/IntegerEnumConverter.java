package unnamed;

public final class IntegerEnumConverter implements ValueConverter<Integer, EnumEntry> {
}
