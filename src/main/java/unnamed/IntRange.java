/*
 * Closed integer range with step 1, built on the Kotlin progression. Any range whose first value
 * exceeds its last counts as empty. All empty ranges are equal to each other and hash to -1, while
 * other ranges compare by their bounds; for example, 2..5 hashes to 31*2+5 = 67.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {

    public static final IntRange NULL_RANGE = null;

    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) other).isEmpty()) return true;
            if (this.getFirst() == ((IntRange) other).getFirst() && this.getLast() == ((IntRange) other).getLast()) return true;
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public String toString() {
        // Empty ranges print their bounds too, so EMPTY shows as "1..0".
        return this.getFirst() + ".." + this.getLast();
    }
}
