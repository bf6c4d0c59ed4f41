/*
 * A growable sequence of bits packed 32 to an int, bit 0 in the lowest position of word 0. Callers
 * append one bit, the low bits of an int taken most significant first, or a whole other BitArray,
 * and every append first grows the backing array through ensureCapacity. size counts the bits in
 * use. equals and hashCode look at size and the entire bits array.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int[] bits;
    public int size;

    /**
     * Grows only when i bits exceed the current capacity of length × 32. The new length rounds up,
     * so i = 33 gives (33 + 31) / 32 = 2 words, and the old words are copied into the start of the
     * new array.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.bits;
        if (i > (iArr.length << 5)) {
            int[] iArr2 = new int[((i + 31) / 32)];
            System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
            this.bits = iArr2;
        }
    }

    public boolean get(int i) {
        // Bit i lives in word i / 32 at position i & 31, so bit 37 is bit 5 of word 1.
        return ((1 << (i & 31)) & this.bits[i / 32]) != 0;
    }

    public int getSizeInBytes() {
        return (this.size + 7) / 8;
    }

    public void appendBit(boolean z) {
        ensureCapacity(this.size + 1);
        if (z) {
            int[] iArr = this.bits;
            int i = this.size;
            int i2 = i / 32;
            iArr[i2] = (1 << (i & 31)) | iArr[i2];
        }
        this.size++;
    }

    public void appendBits(int i, int i2) {
        if (i2 < 0 || i2 > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + i2);
        int i3 = i2;
        while (i3 > 0) {
            // Reads from position i2 - 1 down to 0, so appendBits(5, 3) appends 1, 0, 1 in that
            // order.
            appendBit(((i >> (i3 - 1)) & 1) == 1);
            i3--;
        }
    }

    public void append(BitArray bitArray) {
        int i = bitArray.size;
        ensureCapacity(this.size + i);
        for (int i2 = 0; i2 < i; i2++) {
            appendBit(bitArray.get(i2));
        }
    }

    public Object clone() throws CloneNotSupportedException {
        return new BitArray(this.bits.clone(), this.size);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        return this.size == bitArray.size && Arrays.equals(this.bits, bitArray.bits);
    }

    public int hashCode() {
        return Arrays.hashCode(this.bits) + (this.size * 31);
    }

    public String toString() {
        int i = this.size;
        // Reserves one char per bit plus one space before every group of eight.
        StringBuilder sb = new StringBuilder((i / 8) + i + 1);
        for (int i2 = 0; i2 < this.size; i2++) {
            if ((i2 & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(i2) ? 'X' : '.');
        }
        return sb.toString();
    }

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    public BitArray(int[] iArr, int i) {
        this.bits = iArr;
        this.size = i;
    }
}
