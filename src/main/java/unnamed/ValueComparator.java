/*
 * Sorts RankedItem objects in ascending rank order by subtracting ranks. The ItemGroup argument is
 * ignored.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator implements Comparator {
    public ValueComparator(ItemGroup owner) {}

    @Override
    public int compare(Object first, Object second) {
        RankedItem item = (RankedItem) first;
        RankedItem other = (RankedItem) second;
        return item.rank - other.rank;
    }
}
