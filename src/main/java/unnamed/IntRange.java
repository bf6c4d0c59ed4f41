package unnamed;

public final class IntRange extends IntProgression {

    public static final IntRange NULL_RANGE = null;

    /**
     * Any range whose first is greater than its last is empty; 1..0 is the shared instance.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges are equal and hash to -1, whatever their bounds. For example, 5..2
        // equals 1..0.
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) other).isEmpty()) return true;
            if (this.first == ((IntRange) other).first && this.last == ((IntRange) other).last) return true;
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : 31 * this.first + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
