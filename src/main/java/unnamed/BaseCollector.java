/*
 * A Collector whose addKeys adds nothing and whose public index starts at -1.
 */
package unnamed;

import java.util.HashSet;

public abstract class BaseCollector extends Collector {
    public int index = -1;

    @Override // unnamed.Collector
    public void addKeys(HashSet<String> keys) {
    }
}
