/*
 * Keeps elements in indices 0 to size minus 1 of the array, with any spare capacity beyond that.
 * The boxed List methods unbox their Integer arguments and work on the int storage, while getInt
 * and addInt take plain ints. Each mutator calls ensureMutable first, so the shared EMPTY
 * instance, built frozen, rejects changes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list of primitive ints kept in an int array that grows by about half when it runs out of space.
 */
public final class IntArrayList extends AbstractProtoList implements ProtoList2, NonBoxingList, RandomAccess {

    public static final IntArrayList EMPTY;

    static {
        // A zero-length array with mutability switched off gives one shared empty list.
        IntArrayList intArrayList = new IntArrayList(new int[0], 0);
        intArrayList.isMutable = false;
        EMPTY = intArrayList;
    }

    public int[] array;
    public int size;

    public IntArrayList() {
        super();
        // A fresh list has room for 10 ints before its first growth.
        this.array = new int[10];
        this.size = 0;
    }

    public IntArrayList(int[] array, int size) {
        // The array is used as given, not copied, so the list and the caller share it; size must
        // not exceed its length.
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object intSerializable) {
        // The cast unboxes the argument, so a non-Integer fails with ClassCastException and null
        // with NullPointerException.
        int i = (Integer) intSerializable;
        addInt(i);
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        int i2 = (Integer) obj;
        ensureMutable();
        // Index may equal size, which appends. With spare room the tail shifts right by one: at
        // size 4, inserting at 1 moves indices 1 to 3 up to 2 to 4. Otherwise a larger array,
        // sized by StringUtil.scaleAndOffset from the current size, receives both halves around a
        // gap at i.
        if (i >= 0 && i <= this.size) {
            int[] iArr = this.array;
            int i3 = this.size;
            if (i3 < iArr.length) {
                System.arraycopy(iArr, i, iArr, i + 1, i3 - i);
            } else {
                int[] iArr2 = new int[StringUtil.scaleAndOffset(i3, 3, 2, 1)];
                System.arraycopy(iArr, 0, iArr2, 0, i);
                System.arraycopy(this.array, i, iArr2, i + 1, this.size - i);
                this.array = iArr2;
            }
            this.array[i] = i2;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Checks.checkNotNull(collection);
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        // Adding an empty IntArrayList changes nothing and returns false.
        if (intArrayList.size == 0) {
            return false;
        }
        int i = this.size;
        // Written as a subtraction so the check itself cannot overflow: with size
        // Integer.MAX_VALUE minus 1 and 2 more elements, it throws OutOfMemoryError instead of
        // wrapping negative.
        if (Integer.MAX_VALUE - i < intArrayList.size) {
            throw new OutOfMemoryError();
        }
        int i2 = i + intArrayList.size;
        int[] iArr = this.array;
        // Growth here is to the exact combined size, leaving no spare capacity.
        if (i2 > iArr.length) {
            this.array = Arrays.copyOf(iArr, i2);
        }
        System.arraycopy(intArrayList.array, 0, this.array, this.size, intArrayList.size);
        this.size = i2;
        this.modCount++;
        return true;
    }

    public final int getInt(int i) {
        ensureIndexInRange(i);
        return this.array[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.size != intArrayList.size) {
            return false;
        }
        int[] iArr = intArrayList.array;
        // Only the first size entries are compared, so lists with different capacities but the
        // same elements are equal.
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != iArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    @Override
    public final Object get(int i) {
        return Integer.valueOf(getInt(i));
    }

    public final String makeOutOfBoundsMessage(int i) {
        return StringUtil.formatFiveArgs(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based formula as List.hashCode over the boxed values, since an Integer
        // hashes to its own value: [1, 2] gives (1*31+1)*31+2 = 994.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    public final void addInt(int i) {
        ensureMutable();
        int i2 = this.size;
        int[] iArr = this.array;
        // Grows only when the array is completely full, then writes at index size.
        if (i2 == iArr.length) {
            int[] iArr2 = new int[StringUtil.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(iArr, 0, iArr2, 0, i2);
            this.array = iArr2;
        }
        int[] iArr3 = this.array;
        int i3 = this.size;
        iArr3[i3] = i;
        this.size = i3 + 1;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // obj.equals receives an autoboxed Integer, so only an Integer argument can match.
            // Only the first match is removed, and a null argument throws NullPointerException.
            if (obj.equals(this.array[i])) {
                int[] iArr = this.array;
                System.arraycopy(iArr, i + 1, iArr, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Only a reversed range is rejected here. The tail shifts left over the gap: at size 6,
        // removeRange(1, 3) moves indices 3 to 5 down to 1 to 3 and leaves size 4.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] iArr = this.array;
        System.arraycopy(iArr, i2, iArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replacing a value changes neither size nor modCount; the old value is returned boxed.
        int i2 = (Integer) obj;
        ensureMutable();
        ensureIndexInRange(i);
        int[] iArr = this.array;
        int i3 = iArr[i];
        iArr[i] = i2;
        return Integer.valueOf(i3);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ProtoList2 mutableCopyWithCapacity(int i) {
        // Capacity below the current size is rejected; Arrays.copyOf zero-fills the extra
        // capacity, and the copy gets its own array.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(this.array, i), this.size);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        int[] iArr = this.array;
        int i2 = iArr[i];
        int i3 = this.size;
        // Removing the last element needs no shift, so the copy is skipped.
        if (i < i3 - 1) {
            System.arraycopy(iArr, i + 1, iArr, i, (i3 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(i2);
    }
}
