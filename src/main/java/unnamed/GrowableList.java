/*
 * An array-backed list that keeps its elements in the first size slots of elements and enlarges
 * the array when it is full. All four mutators call ensureMutable before touching any state and
 * increment modCount after a successful change. Reads and writes check indexes against size, not
 * the array length. The shared EMPTY instance starts with isMutable cleared.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableList<E> extends BaseProtoList<E> implements RandomAccess {
    public static final GrowableList<Object> EMPTY;
    /**
     * Only slots below size hold live elements; the array may be longer, and its spare tail is the
     * room that add fills before the array has to grow.
     */
    public E[] elements;
    public int size;

    public GrowableList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public void add(int index, E element) {
        this.ensureMutable();
        // index may equal size, which appends; anything outside 0..size is rejected with the same
        // message that get uses.
        if (index >= 0 && index <= this.size) {
            Object array;
            // With spare room, the tail shifts right by one in place. Otherwise a larger array is
            // built and the old elements are copied around a gap at index, leaving that slot for
            // the new element.
            if (this.size < this.elements.length) {
                array = this.elements;
                System.arraycopy(array, index, array, index + 1, this.size - index);
            } else {
                array = new Object[StringUtil.scaleAndOffset(this.size, 3, 2, 1)];
                System.arraycopy(this.elements, 0, array, 0, index);
                System.arraycopy(this.elements, index, array, index + 1, this.size - index);
                this.elements = (E[]) array;
            }

            this.elements[index] = element;
            ++this.size;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsMessage(index));
        }
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsMessage(index));
        }
    }

    @Override
    public E get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy keeps size but resizes the array to capacity, so a capacity below size would
        // drop live elements and is refused; any extra slots are null.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        } else {
            return new GrowableList<>(Arrays.copyOf(this.elements, capacity), this.size);
        }
    }

    @Override
    public E remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        E removed = this.elements[index];
        // Removing the last element needs no shift; otherwise the tail moves left by one over the
        // removed slot.
        if (index < this.size - 1) {
            E[] array = this.elements;
            System.arraycopy(array, index + 1, array, index, this.size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public E set(int index, E element) {
        this.ensureMutable();
        this.checkIndex(index);
        E previous = this.elements[index];
        this.elements[index] = element;
        ++this.modCount;
        return previous;
    }

    @Override
    public boolean add(E element) {
        this.ensureMutable();
        // Growth goes to size*3/2+1, so a full empty array becomes length 1 and a full array of 4
        // grows to 7; either way the store below always finds a free slot.
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
        }

        this.elements[this.size++] = element;
        ++this.modCount;
        return true;
    }

    public final String makeOutOfBoundsMessage(int index) {
        return StringUtil.formatFiveArgs(35, "Index:", index, ", Size:", this.size);
    }

    @Override
    public int size() {
        return this.size;
    }

    static {
        // EMPTY gets a zero-length array and has isMutable cleared in the static initializer,
        // before any caller can reach it.
        EMPTY = new GrowableList<>(new Object[0], 0);
        EMPTY.isMutable = false;
    }
}
