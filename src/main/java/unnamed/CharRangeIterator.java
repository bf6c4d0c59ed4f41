/*
 * Iterates a char progression from first to last by step, keeping the next value as an int and
 * clearing a hasNext flag once last is returned.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;

public final class CharRangeIterator extends CharIterator {
    public boolean hasNext;
    public final int last;
    public int next;
    public final int step;

    public CharRangeIterator(char first, char last, int step) {
        int start = first;
        this.step = step;
        this.last = last;
        boolean z = true;
        int cmp = Intrinsics.compare(start, last);
        // The range is empty when first lies past last in the step's direction, e.g. first 'z',
        // last 'a', step 1.
        if (step > 0 ? cmp > 0 : cmp < 0) {
            z = false;
        }
        this.hasNext = z;
        // For an empty range next is parked on last with hasNext false, so the first nextChar call
        // throws.
        this.next = !z ? this.last : start;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override // kotlin.collections.CharIterator
    public char nextChar() {
        int value = this.next;
        // Reaching last returns it once and clears hasNext; any call after that throws
        // NoSuchElementException.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return (char) value;
    }
}
