/*
 * Supplies a key, raw extras bytes and a set of Encoding2 entries.
 */
package unnamed;

import java.util.Set;

public interface ExtrasProvider {
    byte[] getExtras();

    String getKey();

    Set<Encoding2> getEntries();
}
