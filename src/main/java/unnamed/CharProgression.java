/*
 * Iterable sequence of chars from a start to an inclusive end in fixed steps, either ascending or
 * descending. The constructor checks the step and snaps the end to the last value the step can
 * actually reach; iteration is handed off to CharRangeIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public class CharProgression
        implements Iterable<Character>, KMappedMarker {
    /**
     * First element of the progression.
     */
    public final char first;
    /**
     * Last element of the progression.
     */
    public final char last;

    /**
     * Step of the progression.
     */
    public final int step;

    public CharProgression(char start, char endInclusive, int step) {
        super();
        if (step != 0) {
            if (step == Integer.MIN_VALUE) {
                throw new IllegalArgumentException
                        ("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            } else {
                this.first = start;
                // The last element is the final value reached from start by whole steps without
                // passing the bound. For example, 'a' to 'f' with step 2 visits 'a', 'c', 'e', so
                // last is 'e'.
                this.last = (char) ProgressionUtilKt.getProgressionLastElement
                        (start, endInclusive, step);
                this.step = step;
            }
        } else throw new IllegalArgumentException("Step must be non-zero.");
    }

    @Override
    public Iterator<Character> iterator() {
        // A fresh iterator is made on each call, so the progression can be iterated more than
        // once.
        return new CharRangeIterator(first, last, step);
    }
}
