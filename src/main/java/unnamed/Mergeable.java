/*
 * Declares a type comparable to its own kind that exposes a number, repeated and packed flags, a
 * descriptor, a value type and two merge operations.
 */
package unnamed;

public interface Mergeable<T extends Mergeable<T>> extends Comparable<T> {
   int getNumber();

   ss0 unionWith(ss0 first, ss0 second);

   boolean isRepeated();

   boolean isPacked();

   os0 mergeFrom(os0 message, ls0 registry);

   gu0 getDescriptor();

   du0 getValueType();
}
