package unnamed;

/**
 * Converter from Integer keys to MappedValue; this class declares no members of its own.
 */
public final class IntegerKeyedMapper implements ValueConverter<Integer, MappedValue> {
}
