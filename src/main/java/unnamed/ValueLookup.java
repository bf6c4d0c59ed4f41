/*
 * Declares a single lookup from a string key to an Object.
 */
package unnamed;

public interface ValueLookup {
    Object lookup(String str);
}
