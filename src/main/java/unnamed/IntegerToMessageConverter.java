/*
 * KeyedMapper from Integer keys to EnumValue values, adding no members of its own.
 */
package unnamed;

public final class IntegerToMessageConverter implements KeyedMapper<Integer, EnumValue> {
}
