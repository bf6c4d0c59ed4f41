/*
 * Appends a fixed value of bitCount bits to a BitArray and ignores the text bytes; both numbers
 * are narrowed to short when constructed.
 */
package unnamed;

public final class BitFieldEncoder extends BitSegment {
    public final short bitCount;
    public final short value;

    public BitFieldEncoder(BitSegment parent, int value, int bitCount) {
        super(parent);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void appendTo(BitArray result, byte[] text) {
        result.appendBits(this.value, this.bitCount);
    }

    @Override
    public String toString() {
        // Setting bit bitCount forces a leading 1 that substring(1) then drops, which zero-pads
        // the output to exactly bitCount digits: value 5 with bitCount 4 gives 16|5=21, "10101",
        // then "<0101>".
        return "<" + Integer.toBinaryString(((1 << this.bitCount) | (this.value & ((1 << this.bitCount) - 1))) | (1 << this.bitCount)).substring(1) + ">";
    }
}
