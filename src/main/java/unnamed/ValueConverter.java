/*
 * A TypedConverter fixed to FieldWriter as its second type argument.
 */
package unnamed;

public interface ValueConverter<T> extends TypedConverter<T, FieldWriter> {

}
