/*
 * Keyed mapper from Integer keys to EnumEntry values; declares no members of its own.
 */
package unnamed;

public final class IntegerEnumConverter implements KeyedMapper<Integer, EnumEntry> {
}
