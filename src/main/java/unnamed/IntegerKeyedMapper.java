package unnamed;

/**
 * Converter from Integer keys to ValueType; this class declares no members of its own.
 */
public final class IntegerKeyedMapper implements KeyedMapper<Integer, ValueType> {
}
